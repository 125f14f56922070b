/*
 * Holds the three views of a checkable icon item: a root ConstraintLayout, a ShapeableImageView
 * icon and a check ImageView, which a concrete binding fills in. It declares no bound variables
 * and passes 0 as the first super argument.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class BaseCheckableIconBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final ImageView checkView;
    public final ShapeableImageView iconView;
    public final ConstraintLayout rootLayout;

    public BaseCheckableIconBinding(View root, ImageView checkView, ShapeableImageView iconView, ConstraintLayout rootLayout) {
        super(0, root, null);
        this.checkView = checkView;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }
}
