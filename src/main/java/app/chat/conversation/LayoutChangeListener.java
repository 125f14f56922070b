/*
 * Reschedules the screen's backCallback whenever a layout pass moves the watched view's bottom
 * edge up.
 */
package app.chat.conversation;

import android.os.Handler;
import android.view.View;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ConversationScreen screen;

    public LayoutChangeListener(ConversationScreen conversationScreen) {
        this.screen = conversationScreen;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        int flag = ConversationScreen.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.screen, "this$0");
        // The bottom edge moved up: reschedule the pending callback after a short delay
        if (i4 < i8) {
            Handler handler = this.screen.handler;
            Runnable callback = this.screen.backCallback;
            handler.removeCallbacks(callback);
            handler.postDelayed(callback, 100);
        }
    }
}
