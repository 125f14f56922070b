/*
 * An immutable reference to a conversation screen, which ConversationClickHandler sets as the
 * AddVoiceDialog listener.
 */
package app.chat.conversation;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;

public final class ScreenHolder {
    public final ConversationScreen screen;

    public ScreenHolder(ConversationScreen conversationScreen) {
        this.screen = conversationScreen;
    }
}
