package app.home.loader;

import app.base.ScreenshotFragment;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;

import guide.GuideListener;

/**
 * Listener bound to one screen, the kind telling what it listens to: as the create/edit-chat
 * dialog's listener, kind 0 (a ConversationScreen) and 1 (a ChatListScreen) hear that the chat was
 * saved (ChatObserverLambda reloads that screen); as a guide's listener, kind 2 (a ChatListScreen)
 * and 1 (a ConversationScreen) hear that the screen's guide is over.
 */
public final class CreateChatCallback implements GuideListener {

    public final ScreenshotFragment screen;

    public final int kind;

    public CreateChatCallback(ScreenshotFragment screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void onGuideFinished() {
        switch (kind) {
            case 2: {
                // The chat list's guide is shown once; back works again.
                ChatListScreen listScreen = (ChatListScreen) screen;
                listScreen.xSharedPreference.setGuideShown(2);
                listScreen.guideShown = false;
                break;
            }
            case 1: {
                // The conversation's guide is shown once; back works again.
                com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen conversationScreen =
                        (com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen) screen;
                conversationScreen.xSharedPreference.setGuideShown(3);
                conversationScreen.isBackDisabled = false;
                break;
            }
            default:
                break;
        }
    }
}
