/*
 * Builds the big avatar binding from a root view through the three-argument parent constructor, so
 * noFlags stays null. executeBindings only clears the dirty bits, and onFieldChange ignores every
 * field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.text.message.conversation.prank.R;

public final class ProfileAvatarBindingImpl extends ProfileAvatarBinding {
    /**
     * avatarViewMain and centerMemberLayout take slots 1 and 2. Slot 0 is outside the map and is
     * the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.avatarViewMain, 1);
        viewIds.put(R.id.centerMemberLayout, 2);
    }

    public ProfileAvatarBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.Q(root, 3, viewIds));
    }

    private ProfileAvatarBindingImpl(View root, Object[] objArr) {
        super(root, (AvatarView) objArr[1], (ConstraintLayout) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Code holding only the root view can fetch this binding through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Bit 1 leaves the binding dirty, so hasPendingBindings reports pending work until executeBindings clears it.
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
