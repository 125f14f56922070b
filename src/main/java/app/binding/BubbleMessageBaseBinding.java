/*
 * Holds the views of a chat row with a received side on the left and a sent side on the right,
 * each with a bubble, a layout and reaction views. Subclasses map the inflated layout into an
 * array and pass each slot to the constructor, which only stores them. The two getters expose the
 * bubbles under the names their ids carry in the layout, so callers get the right bubble whichever
 * side a message is on.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmelia.fakeimess.ui.widget.chat.chatview.BubbleChatView;

public abstract class BubbleMessageBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    /**
     * Left fields belong to the received side and right fields to the sent side; each side has a
     * bubble, a layout, a reaction view and horizontal and vertical reaction views.
     */
    public final BubbleChatView leftBubble;
    public final ConstraintLayout leftLayout;
    public final View leftReactH;
    public final View leftReactV;
    public final View leftReaction;
    public final ConstraintLayout rootLayout;
    public final LinearLayout llTextContent;
    public final BubbleChatView rightBubble;
    public final ConstraintLayout rightLayout;
    public final LinearLayout rightMessage;
    public final View rightReactH;
    public final View rightReactV;
    public final View rightReaction;
    public final TextView tvMemberName;
    public final TextView tvMessageReceived;
    public final TextView tvMessageSend;

    public BubbleMessageBaseBinding(View view, BubbleChatView leftBubble, ConstraintLayout leftLayout, View leftReactH, View leftReactV, View leftReaction, ConstraintLayout rootLayout, LinearLayout llTextContent, BubbleChatView rightBubble, ConstraintLayout rightLayout, LinearLayout rightMessage, View rightReactH, View rightReactV, View rightReaction, TextView tvMemberName, TextView tvMessageReceived, TextView tvMessageSend) {
        super(0, view, null);
        this.leftBubble = leftBubble;
        this.leftLayout = leftLayout;
        this.leftReactH = leftReactH;
        this.leftReactV = leftReactV;
        this.leftReaction = leftReaction;
        this.rootLayout = rootLayout;
        this.llTextContent = llTextContent;
        this.rightBubble = rightBubble;
        this.rightLayout = rightLayout;
        this.rightMessage = rightMessage;
        this.rightReactH = rightReactH;
        this.rightReactV = rightReactV;
        this.rightReaction = rightReaction;
        this.tvMemberName = tvMemberName;
        this.tvMessageReceived = tvMessageReceived;
        this.tvMessageSend = tvMessageSend;
    }

    /** The bubbles under the names of their ids, as the row holder reads them. */
    public BubbleChatView getLeftBubbleChatView() {
        return leftBubble;
    }

    /**
     * Counterpart of the left getter; both return the same objects the fields hold, so a change
     * made through either reaches the one view.
     */
    public BubbleChatView getRightBubbleChatView() {
        return rightBubble;
    }
}
