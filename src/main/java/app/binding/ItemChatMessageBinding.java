/*
 * Binds a chat message row with left and right blocks, each with a media counter and a
 * RecyclerView, plus a text content layout, and hands those to AbstractConversationItemBinding.
 * The check icon, member avatar, member name and message status are cast from their slots but not
 * stored as fields. No data is bound, and executeBindings just clears the flags, so
 * hasPendingBindings is true only from construction until the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.text.message.conversation.prank.R;

public final class ItemChatMessageBinding extends AbstractConversationItemBinding {
    /**
     * Slots 1 to 11 are the indices cast in the private constructor; slot 0 is the root and has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imCheck, 1);
        sViewsWithIds.put(R.id.leftMessage, 2);
        sViewsWithIds.put(R.id.llTextContent, 3);
        sViewsWithIds.put(R.id.tvMemberName, 4);
        sViewsWithIds.put(R.id.leftTvMediaCounter, 5);
        sViewsWithIds.put(R.id.leftRecyclerview, 6);
        sViewsWithIds.put(R.id.memberAvatar, 7);
        sViewsWithIds.put(R.id.rightLlMessage, 8);
        sViewsWithIds.put(R.id.rightTvMediaCounter, 9);
        sViewsWithIds.put(R.id.rightRecyclerview, 10);
        sViewsWithIds.put(R.id.tvMessageStatus, 11);
    }

    public ItemChatMessageBinding(View view) {
        this(view, ViewDataBinding.Q(view, 12, sViewsWithIds));
    }

    private ItemChatMessageBinding(View view, Object[] bindings) {
        // Each argument comes from the slot its id was registered under. Slots 6 and 5 are the
        // left RecyclerView and counter, 10 and 9 the right ones, 3 the text content layout and 0
        // the root.
        super(
                view,
                (RecyclerView) bindings[6],
                (TextView) bindings[5],
                ((ConstraintLayout) bindings[0]),
                (LinearLayout) bindings[3],
                (RecyclerView) bindings[10],
                (TextView) bindings[9]
        );
        ImageView checkIcon = (ImageView) bindings[1];
        ConstraintLayout leftMessage = (ConstraintLayout) bindings[2];
        AvatarView memberAvatar = (AvatarView) bindings[7];
        ConstraintLayout rightMessage = (ConstraintLayout) bindings[8];
        TextView memberName = (TextView) bindings[4];
        TextView messageStatus = (TextView) bindings[11];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The starting bit here is 2, unlike the 1 used by the other item bindings. Any
            // nonzero value has the same effect, because hasPendingBindings only tests for nonzero
            // and executeBindings clears every bit.
            this.mDirtyFlags = 2L;
        }
        this.T();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only resets the flags.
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
        // No observable is tracked, so change notices are always declined.
        return false;
    }
}
