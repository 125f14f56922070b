package app.chat.list;

import androidx.lifecycle.f0_2;

import app.dialog2.DialogActionCallback;

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;

import state.LoadingEvent;

import swipe.SwipeButtonCallback;

/**
 * Swipe-button and dialog callback bound to one screen and one position.
 */
public final class ChatItemActionHandler implements DialogActionCallback, SwipeButtonCallback {

    public final ChatListScreen screen;

    public final int position;

    public ChatItemActionHandler(ChatListScreen screen, int position) {
        this.screen = screen;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        // Confirm only redraws the row at position, without changing data.
        screen.adapter.notifyItemChanged(position);
    }

    @Override
    public void onCancel() {
        final int DEFAULT_INDEX = ChatListScreen.DEFAULT_INDEX;
        final ChatListViewModel model = screen.getViewModel();
        final int currentPosition = position;
        final f0_2 unread = model.unreadCount;
        // Ignored while unreadCount already holds a LoadingEvent. Otherwise the state is marked
        // loading before the refresh coroutine launches, so repeated taps start only one job.
        if (!(unread.d() instanceof LoadingEvent)) {
            unread.j(new LoadingEvent());
            uc.g_2.E(id.b0_2.y(model), null, new RefreshChatCoroutine(model, currentPosition, null), 3);
        }
    }

}
