/*
 * Receives the choice made in a message's popup menu and acts on the message and position it was
 * built with. Choice 0 shows an interstitial whose callback is DeleteMessageAction, which opens
 * the add-time dialog. Choice 1 launches LoadMessagesJob for this one message on the view model's
 * coroutine scope, and any other index does nothing.
 */
package app.chat.conversation;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.prankmessage.model.local.Message;
import androidx.lifecycle.ViewModelKt;
import app.callback.PermissionResultListener;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;

public final class ReactionSelectionHandler implements PermissionResultListener {
    public final ConversationScreen screen;
    public final Message message;
    public final int position;

    public ReactionSelectionHandler(ConversationScreen conversationScreen, Message message, int i) {
        this.screen = conversationScreen;
        this.message = message;
        this.position = i;
    }

    @Override
    public final void onPickerChoice(int i) {
        Message message = this.message;
        ConversationScreen conversationScreen = this.screen;
        if (i == 0) {
            int flag = ConversationScreen.DEFAULT_FLAG;
            conversationScreen.getMainActivity().showInterstitial(new DeleteMessageAction(conversationScreen, message, this.position));
        } else if (i == 1) {
            int flag = ConversationScreen.DEFAULT_FLAG;
            ConversationViewModel viewModel = conversationScreen.getViewModel();
            // The job takes a list, so the single message is wrapped in a one-element ArrayList;
            // viewModelScope cancels the job if the view model is cleared.
            ArrayList list = CollectionsKt.arrayListOf(new Message[]{message});
            viewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessagesJob(viewModel, list, null));
        }
    }
}
