/*
 * Holds the views of a plain list item: a root ConstraintLayout with a title TextView and a
 * subtitle TextView. It has no bound variables and no binding logic of its own, so subclasses
 * decide what the texts show.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSimpleItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int NO_ID = 0;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public BaseSimpleItemBinding(View root, ConstraintLayout rootLayout, TextView titleView, TextView subtitleView) {
        super(0, root, null);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
