package app.chat.conversation;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import coroutines.CoroutineLauncher;
import dialog.ConfirmDialogListener;
import runtime.RuntimeHelpers;
import scope.ViewModelScope;

import java.util.List;

public final class SendMessagesCallback implements ConfirmDialogListener {
    public final ConversationScreen screen;
    public final List messages;

    public SendMessagesCallback(ConversationScreen conversationScreen, List list) {
        this.screen = conversationScreen;
        this.messages = list;
    }

    /**
     * Only cancel does any work: it launches LoadMessagesJob with the stored list. Confirm does
     * nothing.
     */
    @Override
    public void onCancel() {
        int flag = ConversationScreen.DEFAULT_FLAG;
        ConversationViewModel viewModel = this.screen.getViewModel();
        List messages = this.messages;
        // A null list fails here, before any job is launched.
        RuntimeHelpers.checkNotNullParameter(messages, "messages");
        CoroutineLauncher.launch(ViewModelScope.viewModelScope(viewModel), null, new LoadMessagesJob(viewModel, messages, null), 3);
    }

    @Override
    public void onConfirm() {
    }
}
