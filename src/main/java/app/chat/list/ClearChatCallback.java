package app.chat.list;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;

import navigation.actions.ConversationScreenAction;

/**
 * One-argument callback that always navigates to the conversation for chatId.
 */
public final class ClearChatCallback extends cd.k_2 implements bd.b_2 {

    public final ChatListScreen screen;

    public final long chatId;

    public ClearChatCallback(ChatListScreen screen, long chatId) {
        super(1);
        this.screen = screen;
        this.chatId = chatId;
    }

    /**
     * The argument is only cast and unboxed, so null or a non-Boolean throws before navigation.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();

        com.bumptech.glide.c_2.D(this.screen).l(new ConversationScreenAction(this.chatId));
        return qc.j_2.a;
    }

}
