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

import rc.i_2;
import toast.AppUtils;

/**
 * Binds one chat message row. Each view sits at a fixed slot of the array that bindings() builds,
 * and the constructor hands those slots to the superclass by index.
 */
public final class ChatMessageBinding extends VoiceMessageBaseBinding {
    public static final SparseIntArray viewIds;

    public long mDirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots listed here run from 5 to 23. Keep them below the array size passed in bindings().
        viewIds.put(R.ViewIds.leftReaction, 5);
        viewIds.put(R.ViewIds.rightReaction, 6);
        viewIds.put(R.ViewIds.imCheck, 7);
        viewIds.put(R.ViewIds.tvMemberName, 8);
        viewIds.put(R.ViewIds.memberAvatar, 9);
        viewIds.put(R.ViewIds.llTextContent, 10);
        viewIds.put(R.ViewIds.leftBubbleChatView, 11);
        viewIds.put(R.ViewIds.myLayoutVoice, 12);
        viewIds.put(R.ViewIds.myImageViewPlay, 13);
        viewIds.put(R.ViewIds.audioVisualizer, 14);
        viewIds.put(R.ViewIds.leftReactVRuler, 15);
        viewIds.put(R.ViewIds.leftReactHRuler, 16);
        viewIds.put(R.ViewIds.rightBubbleChatView, 17);
        viewIds.put(R.ViewIds.myLayoutVoiceSend, 18);
        viewIds.put(R.ViewIds.myImageViewPlaySend, 19);
        viewIds.put(R.ViewIds.audioVisualizerSend, 20);
        viewIds.put(R.ViewIds.rightReactVRuler, 21);
        viewIds.put(R.ViewIds.rightReactHRuler, 22);
        viewIds.put(R.ViewIds.tvMessageStatus, 23);
    }

    public ChatMessageBinding(View view) {
        this(view, bindings(view));
    }

    // views are mapped once and then handed to the superclass
    private ChatMessageBinding(View view, Object[] bindings) {
        super(view, (AudioVisualizer) bindings[14], (AudioVisualizer) bindings[20], (BubbleChatView) bindings[11], (ConstraintLayout) bindings[1], (View) bindings[16], (View) bindings[15], (View) bindings[5], (ConstraintLayout) bindings[0], (BubbleChatView) bindings[17], (ConstraintLayout) bindings[3], (View) bindings[22], (View) bindings[21], (View) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.leftLayout.setTag((Object) null);
        this.rightLayout.setTag((Object) null);
        this.rightContainer.setTag((Object) null);
        this.tvStatus.setTag((Object) null);
        this.tvMessageText.setTag((Object) null);
        view.setTag(R.ViewIds.dataBinding, this);
        synchronized (this) {
            // Bit 1 alone triggers the first bind, because executeBindings acts when either bit of
            // mask 3 is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change flagged while binding runs
            // stays set for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Message message = this.message;
        if ((j & 3) != 0) {
            TextView textView = this.tvStatus;
            i_2.k(textView, "textView");
            i_2.k(message, "message");
            ArrayList arrayList = AppUtils.REACTION_ICONS;
            // Both the status text and the message text show the same formatted duration, narrowed
            // to int first.
            textView.setText(AppUtils.formatDuration((int) message.duration));
            TextView textView2 = this.tvMessageText;
            i_2.k(textView2, "textView");
            textView2.setText(AppUtils.formatDuration((int) message.duration));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean R(int i, int i2, Object obj) {
        return false;
    }

    private static Object[] bindings(View view) {
        // 24 slots cover indices 0 to 23, the highest index used above.
        return ViewDataBinding.Q(view, 24, viewIds);
    }
}
