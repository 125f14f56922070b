/*
 * Holds the views of a voice message row with a received side on the left and a sent side on the
 * right, each with a bubble, an audio visualizer, a layout and reaction views, plus status, text
 * and duration labels. A subclass supplies the views and implements setMessage for the Message the
 * row shows. Getters return the views under the names their ids carry, so row holders need not
 * know the field names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmelia.fakeimess.ui.widget.chat.audiovisualizer.AudioVisualizer;
import com.jalmelia.fakeimess.ui.widget.chat.chatview.BubbleChatView;
import com.prankmessage.model.local.Message;

public abstract class VoiceMessageBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public final BubbleChatView leftBubble;
    public final View leftReaction;
    public final View leftReactH;
    public final View leftReactV;
    public final ConstraintLayout leftLayout;
    public final AudioVisualizer leftVisualizer;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it.
     */
    public Message message;
    public final ConstraintLayout rootLayout;
    public final BubbleChatView rightBubble;
    public final View rightReaction;
    public final View rightReactH;
    public final View rightReactV;
    public final ConstraintLayout rightLayout;
    public final AudioVisualizer rightVisualizer;
    public final TextView tvStatus;
    public final TextView tvMessageText;
    public final TextView tvDuration;

    /**
     * The argument order differs from the field order: both visualizers come first, then the left
     * side, the root and the right side, then the three labels.
     */
    public VoiceMessageBaseBinding(View view, AudioVisualizer leftVisualizer, AudioVisualizer rightVisualizer, BubbleChatView leftBubble, ConstraintLayout leftLayout, View leftReactH, View leftReactV, View leftReaction, ConstraintLayout rootLayout, BubbleChatView rightBubble, ConstraintLayout rightLayout, View rightReactH, View rightReactV, View rightReaction, TextView tvStatus, TextView tvMessageText, TextView tvDuration) {
        super(0, view, null);
        this.leftVisualizer = leftVisualizer;
        this.rightVisualizer = rightVisualizer;
        this.leftBubble = leftBubble;
        this.leftLayout = leftLayout;
        this.leftReactH = leftReactH;
        this.leftReactV = leftReactV;
        this.leftReaction = leftReaction;
        this.rootLayout = rootLayout;
        this.rightBubble = rightBubble;
        this.rightLayout = rightLayout;
        this.rightReactH = rightReactH;
        this.rightReactV = rightReactV;
        this.rightReaction = rightReaction;
        this.tvStatus = tvStatus;
        this.tvMessageText = tvMessageText;
        this.tvDuration = tvDuration;
    }

    public abstract void setMessage(Message message);

    /** The views under the names of their ids, as the row holder reads them. */
    public BubbleChatView getLeftBubbleChatView() {
        return leftBubble;
    }

    public BubbleChatView getRightBubbleChatView() {
        return rightBubble;
    }

    /**
     * getAudioVisualizer returns the left, received visualizer and getAudioVisualizerSend returns
     * the right, sent one.
     */
    public AudioVisualizer getAudioVisualizer() {
        return leftVisualizer;
    }

    public AudioVisualizer getAudioVisualizerSend() {
        return rightVisualizer;
    }

    public TextView getTvMemberName() {
        return tvStatus;
    }
}
