/*
 * Binds the media message row. The constructor casts 19 mapped views, keeps thirteen through
 * ItemMessageMediaBindingBase and checks the types of five more. It clears the plain tags of three
 * ConstraintLayouts and then stores itself under ViewIds.dataBinding. No values are observed, so
 * dirtyFlags only goes from -1 to 2 at construction and back to 0 in executeBindings, with each
 * step under the lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelia.fakeimess.ui.widget.avatar.AvatarView;
import com.jalmelia.fakeimess.ui.widget.chat.chatview.BubbleImageView;

/**
 * Media message row binding. It has no variables, so executeBindings only clears the flags.
 */
public final class ItemMessageMediaBinding extends ItemMessageMediaBindingBase {

    /**
     * Ids for slots 3 to 18; slots 0, 1 and 2 are the ConstraintLayouts whose tags the constructor
     * clears, with 0 the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(ViewIds.leftReaction, 3);
        sparseIntArray.put(ViewIds.rightReaction, 4);
        sparseIntArray.put(ViewIds.imCheck, 5);
        sparseIntArray.put(ViewIds.leftMessage, 6);
        sparseIntArray.put(ViewIds.memberAvatar, 7);
        sparseIntArray.put(ViewIds.llTextContent, 8);
        sparseIntArray.put(ViewIds.tvMemberName, 9);
        sparseIntArray.put(ViewIds.bubbleMedia, 10);
        sparseIntArray.put(ViewIds.leftPlay, 11);
        sparseIntArray.put(ViewIds.leftReactVRuler, 12);
        sparseIntArray.put(ViewIds.leftReactHRuler, 13);
        sparseIntArray.put(ViewIds.rightBubbleMedia, 14);
        sparseIntArray.put(ViewIds.rightPlay, 15);
        sparseIntArray.put(ViewIds.rightReactVRuler, 16);
        sparseIntArray.put(ViewIds.rightReactHRuler, 17);
        sparseIntArray.put(ViewIds.tvMessageStatus, 18);
        sViewsWithIds = sparseIntArray;
    }

    public ItemMessageMediaBinding(View view) {
        // 19 is the array size, covering slots 0 to 18.
        this(view, androidx.databinding.ViewDataBinding.Q(view, 19, sViewsWithIds));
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

    private ItemMessageMediaBinding(View view, Object[] objArr) {
        // Slot to field: 10 bubbleMedia, 11 leftPlay, 13 leftReactHRuler, 12 leftReactVRuler, 3
        // leftReaction, 0 rootLayout, 14 rightBubbleMedia, 2 rightMessage, 15 rightPlay, 17
        // rightReactHRuler, 16 rightReactVRuler, 4 rightReaction, 9 memberName. The H and V rulers
        // take slots in the reverse of the map's order.
        super(view, (BubbleImageView) objArr[10], (ImageView) objArr[11], (View) objArr[13], (View) objArr[12], (View) objArr[3], (ConstraintLayout) objArr[0], (BubbleImageView) objArr[14], (ConstraintLayout) objArr[2], (ImageView) objArr[15], (View) objArr[17], (View) objArr[16], (View) objArr[4], (TextView) objArr[9]);
        this.dirtyFlags = -1;

        // Type checks on the mapped views that keep no field
        ImageView checkImage = (ImageView) objArr[5];
        ConstraintLayout leftMessage = (ConstraintLayout) objArr[6];
        LinearLayout textContent = (LinearLayout) objArr[8];
        AvatarView memberAvatar = (AvatarView) objArr[7];
        TextView messageStatus = (TextView) objArr[18];

        // Slot 1's layout has no field, so its tag is cleared through the array.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) objArr[1]).setTag(null);
        this.rightMessage.setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report pending work, and executeBindings clears it without writing
            // views.
            this.dirtyFlags = 2;
        }
        T();
    }
}
