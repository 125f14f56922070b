/*
 * Binds a chat row layout with a member name, an avatar, sticker images and reaction views on both
 * sides. The constructor maps the layout into a 17-slot array, passes eleven slots to
 * AbstractConversationDetailBinding and clears the tags on the layout containers. No variables are
 * bound, so executeBindings only resets the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.text.message.conversation.prank.R;

public final class MemberMessageBinding extends AbstractConversationDetailBinding {

    /**
     * The id to slot table starts at 3. Slots 0 to 2 hold layouts with no entry here: the
     * constructor passes slots 0 and 2 up as ConstraintLayouts and only clears the tag of slot 1.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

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
        viewIndices.put(R.id.leftReaction, 3);
        viewIndices.put(R.id.rightReaction, 4);
        viewIndices.put(R.id.imCheck, 5);
        viewIndices.put(R.id.leftMessage, 6);
        viewIndices.put(R.id.memberAvatar, 7);
        viewIndices.put(R.id.llTextContent, 8);
        viewIndices.put(R.id.tvMemberName, 9);
        viewIndices.put(R.id.leftImSticker, 10);
        viewIndices.put(R.id.leftReactVRuler, 11);
        viewIndices.put(R.id.leftReactHRuler, 12);
        viewIndices.put(R.id.rightImSticker, 13);
        viewIndices.put(R.id.rightReactVRuler, 14);
        viewIndices.put(R.id.rightReactHRuler, 15);
        viewIndices.put(R.id.tvMessageStatus, 16);
    }

    public long dirtyFlags = -1;

    public MemberMessageBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.Q(view, 17, viewIndices));
    }

    private MemberMessageBinding(View view, Object[] bindings_holder) {
        super(view, (ImageView) bindings_holder[10], (View) bindings_holder[12], (View) bindings_holder[11],
                (View) bindings_holder[3], (ConstraintLayout) bindings_holder[0], (ImageView) bindings_holder[13],
                (ConstraintLayout) bindings_holder[2], (View) bindings_holder[15], (View) bindings_holder[14],
                (View) bindings_holder[4], (TextView) bindings_holder[9]);
        this.actionLayout.setTag(null);
        ((ConstraintLayout) bindings_holder[1]).setTag(null);
        this.contentLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings true. This class uses 2 where most
            // sibling bindings use 1, and both are cleared the same way.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object variable, int observable) {
        return false;
    }
}
