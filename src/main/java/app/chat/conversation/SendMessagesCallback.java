/*
 * A dialog callback bound to a screen and a list of messages. Cancelling launches LoadMessagesJob
 * for that list on the view model's coroutine scope, which cancels the job if the view model is
 * cleared; confirming does nothing.
 */
package app.chat.conversation;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import androidx.lifecycle.ViewModelKt;
import app.dialog2.DialogActionCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class SendMessagesCallback implements DialogActionCallback {
    public final ConversationScreen screen;
    public final List messages;

    public SendMessagesCallback(ConversationScreen conversationScreen, List list) {
        this.screen = conversationScreen;
        this.messages = list;
    }

    @Override
    public void onCancel() {
        int flag = ConversationScreen.DEFAULT_FLAG;
        // The view model is fetched when cancel happens, not when the callback is built.
        ConversationViewModel viewModel = this.screen.getViewModel();
        List messages = this.messages;
        // A list that was null at construction throws here, before any job starts.
        Intrinsics.checkNotNullParameter(messages, "messages");
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessagesJob(viewModel, messages, null));
    }

    @Override
    public void onConfirm() {
    }
}
