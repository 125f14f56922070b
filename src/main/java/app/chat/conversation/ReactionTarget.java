/*
 * An immutable holder of two bitmaps and the screen. MessageActionHandler puts the tapped item's
 * snapshot in beforeBitmap and the full-screen snapshot in afterBitmap.
 */
package app.chat.conversation;

import android.graphics.Bitmap;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;

public final class ReactionTarget {
    public final Bitmap beforeBitmap;
    public final Bitmap afterBitmap;
    public final ConversationScreen screen;

    public ReactionTarget(Bitmap bitmap, Bitmap bitmap2, ConversationScreen conversationScreen) {
        this.beforeBitmap = bitmap;
        this.afterBitmap = bitmap2;
        this.screen = conversationScreen;
    }
}
