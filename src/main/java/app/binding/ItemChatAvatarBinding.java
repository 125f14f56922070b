/*
 * Binds a chat list row. A chat model fills the icon, the avatar and the name; a selected flag
 * hides the content divider; and a group-holder flag swaps the status icon for the icon view. Each
 * setter stores its value, sets its own dirty bit (1, 2 or 4), then calls B and T. executeBindings
 * later reads and clears all bits in one locked step and updates only the views whose bits were
 * set. The constructor starts with bit 8, which every mask in executeBindings includes, so the
 * first pass binds every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import ui.BindingAdapters;

public final class ItemChatAvatarBinding extends ChatItemBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Each bit marks a part of the layout that has to be rebound.
    public long mDirtyFlags = -1L;
    public final AvatarView avatarView;
    public final TextView nameText;
    public final ImageView statusIcon;
    public final View contentDivider;

    static {
        // Only llContent has an id entry, at slot 6. Slots 1 to 5 are cast in the constructor
        // without an entry here.
        sViewsWithIds.put(R.id.llContent, 6);
    }

    public ItemChatAvatarBinding(View view) {
        this(view, ViewDataBinding.Q(view, 7, sViewsWithIds));
    }

    private ItemChatAvatarBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        LinearLayout contentLayout = (LinearLayout) bindings[6];
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarView = (AvatarView) bindings[2];
        this.avatarView.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.statusIcon = (ImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.contentDivider = (View) bindings[5];
        this.contentDivider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 is in every mask executeBindings tests (9, 0xa and 0xc), so the first pass
            // sets the image, name, both icon visibilities and the divider even if no setter has
            // run.
            this.mDirtyFlags = 8L;
        }
        this.T();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step. A setter that runs during the rest
            // of this method therefore sets a fresh bit and is handled by a later pass instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChatModel model = this.chatModel;
        Boolean selected = this.isSelected;
        Boolean showIcon = this.isChecked;
        // 0xa is bit 2 from setSelectedFlag plus the starting bit 8.
        long selectedFlags = dirtyFlags & 0xaL;
        int gone = 8;
        int iconVisibility = 0;
        int dividerVisibility;
        // Example: after setSelectedFlag(true) the flags are 2, and 2 & 0xa is nonzero, so
        // dividerVisibility becomes 8 (View.GONE). With false it is 0 (View.VISIBLE).
        if (selectedFlags != 0L) {
            boolean isSelected = ViewDataBinding.U(selected);
            if (selectedFlags != 0L) {
                dirtyFlags |= isSelected ? 32L : 16L;
            }
            if (isSelected) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            dividerVisibility = 0;
        }

        // 0xc is bit 4 from setGroupHolder plus the starting bit 8.
        long iconFlags = dirtyFlags & 0xcL;
        int statusVisibility;
        if (iconFlags != 0L) {
            boolean isIconVisible = ViewDataBinding.U(showIcon);
            if (iconFlags != 0L) {
                long withIconFlag;
                long withStatusFlag;
                if (isIconVisible) {
                    withIconFlag = dirtyFlags | 0x80L;
                    withStatusFlag = 512L;
                } else {
                    withIconFlag = dirtyFlags | 0x40L;
                    withStatusFlag = 256L;
                }
                dirtyFlags = withIconFlag | withStatusFlag;
            }
            // The two icons get opposite visibility: true shows icon and hides statusIcon, and
            // false does the reverse.
            statusVisibility = isIconVisible ? 8 : 0;
            iconVisibility = isIconVisible ? 0 : gone;
        } else {
            statusVisibility = 0;
        }

        // Mask 9 is bit 1 from setChatModel plus bit 8. The model goes to the icon, the avatar and
        // the name together, so one model change redraws all three.
        if ((9L & dirtyFlags) != 0L) {
            BindingAdapters.bindChatImage(this.icon, model);
            this.avatarView.setChatModel(model);
            BindingAdapters.bindChatName(this.nameText, model);
        }

        // This uses the same 0xc mask as the computation above. The default iconVisibility of 0 is
        // therefore never applied when the flag was not read in this pass.
        if ((0xcL & dirtyFlags) != 0L) {
            this.icon.setVisibility(iconVisibility);
            this.statusIcon.setVisibility(statusVisibility);
        }

        // This uses the same 0xa mask as above, so the default dividerVisibility of 0 is only
        // written when bit 2 or bit 8 was set.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.contentDivider.setVisibility(dividerVisibility);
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

    @Override  // app.binding.ChatItemBindingBase
    public final void setChatModel(ChatModel model) {
        this.chatModel = model;
        synchronized (this) {
            // Bit 1 feeds only mask 9, so a model change redraws the icon, avatar and name but
            // leaves all visibilities alone.
            this.mDirtyFlags |= 1L;
        }

        super.B(2);
        this.T();
    }

    @Override  // app.binding.ChatItemBindingBase
    public final void setSelectedFlag(Boolean selected) {
        this.isSelected = selected;
        synchronized (this) {
            // Bit 2 feeds only mask 0xa, so this setter changes just the content divider.
            this.mDirtyFlags |= 2L;
        }

        super.B(4);
        this.T();
    }

    /** Shows the check icon (a list to pick from) instead of the status icon. */
    public final void setGroupHolder(Boolean checked) {
        this.isChecked = checked;
        synchronized (this) {
            // Bit 4 feeds only mask 0xc, so only the icon and statusIcon visibilities are
            // refreshed.
            this.mDirtyFlags |= 4L;
        }
        super.B(3);
        this.T();
    }
}
