/*
 * Holds one ChatListScreen reference, fixed at construction, with no behavior of its own.
 */
package app.chat.list;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;

public final class ChatListRef {

    public final ChatListScreen screen;

    public ChatListRef(ChatListScreen screen) {
        this.screen = screen;
    }

}
