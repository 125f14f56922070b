/*
 * Binds a chat message row whose view fields live in the superclass. The static viewIds table and
 * bindings(view) locate the views, and the constructor hands them up and schedules a first bind.
 * setMessage marks the message dirty so that executeBindings later writes its formatted duration
 * into two text views. The methods share the mDirtyFlags field under the object's lock: bit 1
 * stands for a new message and bit 2 for the initial bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmelia.fakeimess.ui.widget.chat.audiovisualizer.AudioVisualizer;
import com.jalmelia.fakeimess.ui.widget.chat.chatview.BubbleChatView;
import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import toast.AppUtils;

public final class ChatMessageBinding extends VoiceMessageBaseBinding {
    /**
     * Maps each view ID to its slot in the array that bindings(view) returns. Slots 5 through 23
     * are listed here; slots 0 to 4 are not.
     */
    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.leftReaction, 5);
        viewIds.put(R.id.rightReaction, 6);
        viewIds.put(R.id.imCheck, 7);
        viewIds.put(R.id.tvMemberName, 8);
        viewIds.put(R.id.memberAvatar, 9);
        viewIds.put(R.id.llTextContent, 10);
        viewIds.put(R.id.leftBubbleChatView, 11);
        viewIds.put(R.id.myLayoutVoice, 12);
        viewIds.put(R.id.myImageViewPlay, 13);
        viewIds.put(R.id.audioVisualizer, 14);
        viewIds.put(R.id.leftReactVRuler, 15);
        viewIds.put(R.id.leftReactHRuler, 16);
        viewIds.put(R.id.rightBubbleChatView, 17);
        viewIds.put(R.id.myLayoutVoiceSend, 18);
        viewIds.put(R.id.myImageViewPlaySend, 19);
        viewIds.put(R.id.audioVisualizerSend, 20);
        viewIds.put(R.id.rightReactVRuler, 21);
        viewIds.put(R.id.rightReactHRuler, 22);
        viewIds.put(R.id.tvMessageStatus, 23);
    }

    public ChatMessageBinding(View view) {
        this(view, bindings(view));
    }

    // views are mapped once and then handed to the superclass
    private ChatMessageBinding(View view, Object[] bindings) {
        super(view, (AudioVisualizer) bindings[14], (AudioVisualizer) bindings[20], (BubbleChatView) bindings[11], (ConstraintLayout) bindings[1], (View) bindings[16], (View) bindings[15], (View) bindings[5], (ConstraintLayout) bindings[0], (BubbleChatView) bindings[17], (ConstraintLayout) bindings[3], (View) bindings[22], (View) bindings[21], (View) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4]);
        // The flags settle at 2, the initial-bind bit, so the first executeBindings pass runs its
        // block even if setMessage is never called.
        this.mDirtyFlags = -1;
        this.leftLayout.setTag((Object) null);
        this.rightLayout.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.tvStatus.setTag((Object) null);
        this.tvMessageText.setTag((Object) null);
        // Storing the binding under R.id.dataBinding on the root lets later lookups of this view
        // return this same binding object.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // made before the next pass collapse into one update.
        requestRebind();
    }

    /** Shows the duration of message; a recycled row is rebound with its new message. */
    @Override
    public void setMessage(Message message) {
        this.message = message;
        // The lock keeps this OR from racing with executeBindings, which reads and clears the same
        // field.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setMessage that arrives
            // during the bind sets a fresh bit and causes another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Message message = this.message;
        // Mask 3 covers both bits: a flags value of 1 (new message) or 2 (first bind) runs the
        // block, while 0 skips it.
        if ((j & 3) != 0) {
            TextView textView = this.tvDuration;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // The message must be set before this pass runs; a null message makes this check
            // throw.
            Intrinsics.checkNotNullParameter(message, "message");
            ArrayList arrayList = AppUtils.REACTION_ICONS;
            textView.setText(AppUtils.formatDuration((int) message.duration));
            TextView textView2 = this.tvMessageText;
            Intrinsics.checkNotNullParameter(textView2, "textView");
            // tvMessageText is filled from the same duration value as tvDuration.
            textView2.setText(AppUtils.formatDuration((int) message.duration));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one added by setMessage after the last
            // pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false means no observed field is tracked, so edits made inside a Message show
        // only after setMessage is called again.
        return false;
    }

    private static Object[] bindings(View view) {
        // The array length 24 must exceed the highest slot in viewIds (23), or the last mapped
        // view would not fit.
        return androidx.databinding.ViewDataBinding.Q(view, 24, viewIds);
    }
}
