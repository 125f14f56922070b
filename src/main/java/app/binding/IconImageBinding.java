/*
 * Binds a layout holding one shaped image inside a ConstraintLayout and hands both to
 * ShapeImageBaseBinding. It holds no variables, so executeBindings only clears the dirty flag that
 * the constructor sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public final class IconImageBinding extends ShapeImageBaseBinding {

    public static final SparseIntArray viewIndices = new SparseIntArray();

    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        viewIndices.put(R.id.myImageViewIcon, 1);
    }

    public IconImageBinding(View view) {
        // mapBindings walks the view tree into a 2-slot array: slot 0 is the root and slot 1 the
        // view whose id is myImageViewIcon.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIndices));
    }

    private IconImageBinding(View view, Object[] bindings_holder) {
        super(view, (ShapeableImageView) bindings_holder[1], (ConstraintLayout) bindings_holder[0]);
        this.root.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding can return it later.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object variable, int observable) {
        return false;
    }
}
