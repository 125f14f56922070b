/*
 * Builds the friend picker binding from a root view, tags the root with itself and tracks a dirty
 * bit. Its bind pass writes nothing to the views and it observes no fields, so the parent's fields
 * are its only output.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.text.message.conversation.prank.R;

public final class FriendPickerBindingImpl extends FriendPickerBinding {
    /**
     * Slots 1 to 5 are set by view id. Slot 0 is not in the map and is the root LinearLayout,
     * which gives an array size of 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.btCancel, 1);
        viewIds.put(R.id.btDone, 2);
        viewIds.put(R.id.imFriendIcon, 3);
        viewIds.put(R.id.btRemove, 4);
        viewIds.put(R.id.recyclerView, 5);
    }

    public FriendPickerBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.Q(root, 6, viewIds));
    }

    private FriendPickerBindingImpl(View root, Object[] objArr) {
        // Slot 4, the remove button, is passed before slot 3, the avatar, to match the parent's
        // parameter order.
        super(root, (TextView) objArr[1], (TextView) objArr[2], (AppCompatImageButton) objArr[4], (AvatarView) objArr[3], (RecyclerView) objArr[5]);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A value of 1 keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        T();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
