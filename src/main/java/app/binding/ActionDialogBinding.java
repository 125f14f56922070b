/*
 * Declares the abstract binding for an action row. It keeps the row's image, layout and label
 * views plus two bindable values, item and enabled, and leaves setItem to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import action.ActionItem;

public abstract class ActionDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int ROOT_TAG;
    public Boolean enabled;
    public ActionItem item;
    public final ImageView image;
    public final ConstraintLayout layout;
    public final TextView label;

    static {
        ROOT_TAG = 0;
    }

    /**
     * Only the three views are fixed here; item and enabled stay null until a value is stored in
     * them.
     */
    public ActionDialogBinding(View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(0, view, null);
        this.image = imageView;
        this.layout = constraintLayout;
        this.label = textView;
    }

    public abstract void setItem(ActionItem actionItem);
}
