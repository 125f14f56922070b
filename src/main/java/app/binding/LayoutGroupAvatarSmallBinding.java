package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.text.message.conversation.prank.R;

/**
 * Group avatar layout binding. It has no variables, so onFieldChange always returns false and executeBindings writes
 * nothing.
 */
public final class LayoutGroupAvatarSmallBinding extends ProfileAvatarBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.avatarViewMain, 1);
        sparseIntArray.put(R.id.memberLayout, 2);
        sparseIntArray.put(R.id.circularMemberLayout, 3);
        sViewsWithIds = sparseIntArray;
    }

    public LayoutGroupAvatarSmallBinding(View view) {
        // 4 is one past the highest slot (3).
        this(view, androidx.databinding.ViewDataBinding.Q(view, 4, sViewsWithIds));
    }

    /** Inflates layout_group_avatar_small (the chat list's avatar) into its binding. */
    public static LayoutGroupAvatarSmallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return O(inflater, R.layout.layout_group_avatar_small, root, attachToRoot, null);
    }

    /** The layout that holds the first two members of a group without an avatar of its own. */
    public ConstraintLayout getBadgeView() {
        return centerLayout;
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    private LayoutGroupAvatarSmallBinding(View view, Object[] objArr) {
        // Slot 3 (circularMemberLayout) goes to centerLayout and slot 2 (memberLayout) goes to
        // noFlags, so the argument order differs from the slot order.
        super(view, (AvatarView) objArr[1], (ConstraintLayout) objArr[3], (ConstraintLayout) objArr[2]);
        this.dirtyFlags = -1;

        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        T();
    }
}
