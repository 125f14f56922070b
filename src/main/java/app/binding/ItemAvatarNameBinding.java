/*
 * Binds a list item with an avatar image and a name label and hands the two views to
 * AbstractAvatarNameBinding. Nothing in the layout is bound to data. The constructor sets one
 * dirty bit and executeBindings just clears it, so the views keep whatever the layout or a caller
 * sets on them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.text.message.conversation.prank.R;

public final class ItemAvatarNameBinding extends AbstractAvatarNameBinding {
    /**
     * Slots 1 and 2 are the indices the private constructor casts to the image and the label.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imIcon, 1);
        sViewsWithIds.put(R.id.tvNameAvatar, 2);
    }

    public ItemAvatarNameBinding(View view) {
        this(view, ViewDataBinding.Q(view, 3, sViewsWithIds));
    }

    private ItemAvatarNameBinding(View view, Object[] bindings) {
        super(view, ((ShapeableImageView) bindings[1]), ((TextView) bindings[2]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.T();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the pending bit.
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
