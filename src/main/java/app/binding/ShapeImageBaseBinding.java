/*
 * Holds a shaped image view and the ConstraintLayout root around it for bindings of single-image
 * layouts. The constructor only stores the two views, and IconImageBinding fills them from slots 1
 * and 0.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public final ShapeableImageView image;
    public final ConstraintLayout root;

    public ShapeImageBaseBinding(View view, ShapeableImageView image, ConstraintLayout root) {
        super(0, view, null);
        this.image = image;
        this.root = root;
    }
}
