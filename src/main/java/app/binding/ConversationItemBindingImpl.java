/*
 * Turns the isMuted and isOnline flags of a conversation row into visibilities. isMuted drives the
 * divider, and isOnline drives the unread and mute icons in opposite directions. setOnline()
 * stores the flag and sets bit 0x2. executeBindings() copies and clears the flags under the lock,
 * then recomputes only the groups whose bits are set. onFieldChange() returns false for every
 * field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmelia.fakeimess.ui.widget.avatar.SmallGroupAvatarView;
import com.text.message.conversation.prank.R;

public final class ConversationItemBindingImpl extends ConversationItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 4 to 11 come from this table. Slots 0 to 3, the root, unread icon, mute icon and
    // divider, are read by index.
    ConversationItemBindingImpl.viewIds.put(R.id.llRoot, 4);
    ConversationItemBindingImpl.viewIds.put(R.id.imUnreadStatus, 5);
    ConversationItemBindingImpl.viewIds.put(R.id.avatarView, 6);
    ConversationItemBindingImpl.viewIds.put(R.id.llContent, 7);
    ConversationItemBindingImpl.viewIds.put(R.id.tvName, 8);
    ConversationItemBindingImpl.viewIds.put(R.id.tvDateTime, 9);
    ConversationItemBindingImpl.viewIds.put(R.id.imMute, 10);
    ConversationItemBindingImpl.viewIds.put(R.id.tvMessage, 11);
  }

  public long dirtyFlags = -1L;

  public ConversationItemBindingImpl(View view) {
    this(view, ViewDataBinding.Q(view, 12, ConversationItemBindingImpl.viewIds));
  }

  // The bound views are looked up once and handed to the base constructor.
  private ConversationItemBindingImpl(View view, Object[] bindings) {
    // Slots map to parameters as follows: avatar 6, unreadIcon 1, muteIcon 2, statusIcon 10,
    // iconView 5, contentLayout 4, divider 3, date 9, message 11, name 8.
    super(view, (SmallGroupAvatarView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[2],
        (ImageView) bindings[10], (ImageView) bindings[5], (ConstraintLayout) bindings[4],
        (View) bindings[3], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8]);
    ConstraintLayout contentRow = (ConstraintLayout) bindings[7];
    unreadIcon.setTag(null);
    muteIcon.setTag(null);
    ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    divider.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 4 is the first-bind bit. It matches both the 0x5 and 0x6 masks, so the first executeBindings() sets all
      // three visibilities.
      dirtyFlags = 4L;
    }
    T();
  }

  @Override
  public final void setOnline(Boolean online) {
    this.isOnline = online;
    synchronized(this) {
      // This is the isOnline bit, picked up by the 0x6 mask in executeBindings().
      dirtyFlags |= 0x2L;
    }
    B(7);
    T();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int part) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Both flags are read once after the copy, so every view set in this pass uses the same pair
    // of values.
    Boolean isMuted = this.isMuted;
    Boolean isOnline = this.isOnline;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsMuted = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsOnline = false;
    int dividerVisibility = 0;
    int unreadIconVisibility = 0;
    int muteIconVisibility = 0;

    // Bit 0x1 marks isMuted, bit 0x2 isOnline; bit 0x4 forces the first full bind.
    if ((dirtyFlags & 0x5L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxIsMuted = ViewDataBinding.U(isMuted);
        if((dirtyFlags & 0x5L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsMuted) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if(androidxDatabindingViewDataBindingSafeUnboxIsMuted) {
            // When muted, the divider is shown; otherwise it is set to GONE.
            dividerVisibility = View.VISIBLE;
        }
        else {
            dividerVisibility = View.GONE;
        }
    }
    // For example, setOnline(true) leaves the flags at 0x2. Since 0x2 & 0x6 is nonzero and 0x2 &
    // 0x5 is zero, only the two icons are updated and the divider keeps its last visibility.
    if ((dirtyFlags & 0x6L) != 0) {
        androidxDatabindingViewDataBindingSafeUnboxIsOnline = ViewDataBinding.U(isOnline);
        if((dirtyFlags & 0x6L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsOnline) {
                    dirtyFlags |= 0x10L | 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x80L;
            }
        }
        // When online, the unread icon is VISIBLE and the mute icon is GONE; offline gives the
        // reverse.
        muteIconVisibility = androidxDatabindingViewDataBindingSafeUnboxIsOnline ? View.GONE : View.VISIBLE;
        unreadIconVisibility = androidxDatabindingViewDataBindingSafeUnboxIsOnline ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.unreadIcon.setVisibility(unreadIconVisibility);
        this.muteIcon.setVisibility(muteIconVisibility);
    }
    // Only the isMuted bit or the first-bind bit reaches this test, so a change to isOnline alone
    // leaves the divider untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        this.divider.setVisibility(dividerVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

}
