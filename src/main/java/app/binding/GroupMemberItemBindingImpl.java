/*
 * Concrete binding for a group member row that only hands its views to GroupMemberItemBinding; it
 * binds no data, so each pass just clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.text.message.conversation.prank.R;

public final class GroupMemberItemBindingImpl extends GroupMemberItemBinding {

  /**
   * Fills slots 1 to 5 of the six-entry array; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llMember, 1);
    sViewsWithIds.put(R.id.avatarView3, 2);
    sViewsWithIds.put(R.id.avatarView2, 3);
    sViewsWithIds.put(R.id.avatarView1, 4);
    sViewsWithIds.put(R.id.tvMemberState, 5);
  }

  public long mDirtyFlags = -1L;

  public GroupMemberItemBindingImpl(View root) {
    // maps the view tree before the superclass constructor runs
    this(root, ViewDataBinding.Q(root, 6, sViewsWithIds));
  }

  private GroupMemberItemBindingImpl(View root, Object[] bindings) {
    // The avatars are passed from slot 4 down to slot 2, so avatarView1 goes first and avatarView3
    // third.
    super(root, (AvatarView) bindings[4], (AvatarView) bindings[3], (AvatarView) bindings[2], (ConstraintLayout) bindings[1], (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // One bit is set and a rebind is requested, so hasPendingBindings reports true until the
      // first pass clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object data, int sourceId) {
    return false;
  }
}
