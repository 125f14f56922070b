/*
 * Navigates from the chat list screen to the conversation screen for chatId whenever it is
 * invoked. The Boolean argument is only unboxed, so a null fails there, and its value does not
 * change the outcome. invoke always returns Unit.
 */
package app.chat.list;

import androidx.navigation.fragment.NavHostFragment;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.actions.ConversationScreenAction;

public final class ClearChatCallback extends Lambda implements Function1 {

    public final ChatListScreen screen;

    public final long chatId;

    public ClearChatCallback(ChatListScreen screen, long chatId) {
        super(1);
        this.screen = screen;
        this.chatId = chatId;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();

        NavHostFragment.findNavController(this.screen).navigate(new ConversationScreenAction(this.chatId));
        return Unit.INSTANCE;
    }

}
