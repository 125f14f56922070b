/*
 * Holds thirteen views of the media message row as final fields. For each side there is a bubble
 * image, a play icon, and a reaction view with horizontal and vertical rulers; the root, the right
 * message layout and the member name complete the set. The three getters return leftPlay,
 * rightPlay and memberName.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelia.fakeimess.ui.widget.chat.chatview.BubbleImageView;

public abstract class ItemMessageMediaBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final BubbleImageView bubbleMedia;
    public final ImageView leftPlay;
    public final View leftReactHRuler;
    public final View leftReactVRuler;
    public final View leftReaction;
    public final ConstraintLayout rootLayout;
    public final BubbleImageView rightBubbleMedia;
    public final ConstraintLayout rightMessage;
    public final ImageView rightPlay;
    public final View rightReactHRuler;
    public final View rightReactVRuler;
    public final View rightReaction;
    public final TextView memberName;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Each argument is stored as given; the subclass passes them in this same order from its view
     * array.
     */
    public ItemMessageMediaBindingBase(View view, BubbleImageView bubbleMedia, ImageView leftPlay, View leftReactHRuler, View leftReactVRuler, View leftReaction, ConstraintLayout rootLayout, BubbleImageView rightBubbleMedia, ConstraintLayout rightMessage, ImageView rightPlay, View rightReactHRuler, View rightReactVRuler, View rightReaction, TextView memberName) {
        super(0, view, null);
        this.bubbleMedia = bubbleMedia;
        this.leftPlay = leftPlay;
        this.leftReactHRuler = leftReactHRuler;
        this.leftReactVRuler = leftReactVRuler;
        this.leftReaction = leftReaction;
        this.rootLayout = rootLayout;
        this.rightBubbleMedia = rightBubbleMedia;
        this.rightMessage = rightMessage;
        this.rightPlay= rightPlay;
        this.rightReactHRuler= rightReactHRuler;
        this.rightReactVRuler= rightReactVRuler;
        this.rightReaction= rightReaction;
        this.memberName= memberName;
    }

    /** The views under the names the row holder reads them by. */
    public ImageView getPlayIcon() {
        return leftPlay;
    }

    public ImageView getRightPlayIcon() {
        return rightPlay;
    }

    /**
     * Returns memberName, the member name TextView, rather than a separate label view.
     */
    public TextView getTextLabel() {
        return memberName;
    }
}
