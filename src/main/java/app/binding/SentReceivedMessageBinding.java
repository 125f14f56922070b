/*
 * Binds a chat row whose left side shows a received message and whose right side shows a sent one,
 * each with a bubble, text and reaction views. The constructor maps the layout into a 19-slot
 * array and hands sixteen slots to BubbleMessageBaseBinding, which exposes the bubbles to row
 * holders. No variables are bound, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmelia.fakeimess.ui.widget.chat.chatview.BubbleChatView;
import com.text.message.conversation.prank.R;

public final class SentReceivedMessageBinding extends BubbleMessageBaseBinding {

    /**
     * Ids fill slots 3 to 18. Slots 0, 1 and 2 have no entry here, and the constructor reads them
     * as rootLayout, leftLayout and rightLayout.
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
        viewIndices.put(R.id.tvMemberName, 6);
        viewIndices.put(R.id.memberAvatar, 7);
        viewIndices.put(R.id.llTextContent, 8);
        viewIndices.put(R.id.leftBubbleChatView, 9);
        viewIndices.put(R.id.tvMessageReceived, 10);
        viewIndices.put(R.id.leftReactVRuler, 11);
        viewIndices.put(R.id.leftReactHRuler, 12);
        viewIndices.put(R.id.rightMessage, 13);
        viewIndices.put(R.id.rightBubbleChatView, 14);
        viewIndices.put(R.id.tvMessageSend, 15);
        viewIndices.put(R.id.rightReactVRuler, 16);
        viewIndices.put(R.id.rightReactHRuler, 17);
        viewIndices.put(R.id.tvMessageStatus, 18);
    }

    public long dirtyFlags = -1;

    public SentReceivedMessageBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.Q(view, 19, viewIndices));
    }

    private SentReceivedMessageBinding(View view, Object[] bindings_holder) {
        // Horizontal rulers go to the ReactH parameters and vertical ones to ReactV, so the left
        // side passes 12 then 11 and the right side 17 then 16, the reverse of their order in the
        // id table.
        super(view, (BubbleChatView) bindings_holder[9], (ConstraintLayout) bindings_holder[1],
                (View) bindings_holder[12], (View) bindings_holder[11], (View) bindings_holder[3],
                (ConstraintLayout) bindings_holder[0], (LinearLayout) bindings_holder[8],
                (BubbleChatView) bindings_holder[14], (ConstraintLayout) bindings_holder[2],
                (LinearLayout) bindings_holder[13], (View) bindings_holder[17], (View) bindings_holder[16],
                (View) bindings_holder[4], (TextView) bindings_holder[6], (TextView) bindings_holder[10],
                (TextView) bindings_holder[15]);
        // The three layouts without ids in the table have their tags cleared after the base class
        // has stored them.
        this.leftLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.rightLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int viewIndex, Object variable, int observable) {
        return false;
    }
}
