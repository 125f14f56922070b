package app.chat.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.dialog2.ConfirmationDialog;
import app.dialog2.DialogActionCallback;

import com.jalmelia.fakeimess.ui.dialog.confirmation.model.CappuccinoAlertStyle;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListScreen;
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel;
import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import result.LoadingEvent;

import swipe.SwipeButtonCallback;

import v4.DialogFactory;

/**
 * Swipe-button and dialog callback bound to one screen and one position. As a swipe button the
 * position tells which button it is (0 delete, 1 mute) and the tapped row comes with the click; as
 * the delete dialog's callback it is the row to delete.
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
        final MutableLiveData unread = model.unreadCount;
        // Ignored while unreadCount already holds a LoadingEvent. Otherwise the state is marked
        // loading before the refresh coroutine launches, so repeated taps start only one job.
        if (!(unread.getValue() instanceof LoadingEvent)) {
            unread.setValue(new LoadingEvent());
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadChatModelCoroutineKt.loadChatModel(model, currentPosition, cont));
        }
    }

    /**
     * Delete asks first (the dialog's answer comes to a handler for row pos); mute flips the chat's
     * muted flag and saves the chat.
     */
    @Override
    public void onClick(int pos) {
        final ChatListViewModel model = screen.getViewModel();
        if (position == 0) {
            final ConfirmationDialog dialog = DialogFactory.createConfirmation(new CappuccinoAlertStyle(
                    screen.getResources().getQuantityString(R.plurals.title_delete_chat, 1),
                    screen.getString(R.string.action_cancel), screen.getString(R.string.action_delete)));
            dialog.mainHandler = new ChatItemActionHandler(screen, pos);
            dialog.show(screen.getMainActivity().getSupportFragmentManager(), "Cofirmation");
        } else {
            final ChatModel chat = model.selectedIds.get(pos);
            chat.setMuted(!chat.getMuted());
            screen.adapter.notifyItemChanged(pos);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ObserveChatCoroutineKt.observeChat(model, pos, cont));
        }
    }
}
