package app.chat.conversation;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel;
import com.prankmessage.model.local.Message;
import com.prankmessage.model.local.MessageType;

/**
 * Puts what is typed into the pending message of the screen (kind 5, the message field): the
 * pending message becomes a text message with that text, unless media or a sticker waits (the
 * field is locked then).
 */
public final class MessageTextWatcher implements TextWatcher {
    public final ConversationScreen screen;
    public final int kind;

    public MessageTextWatcher(ConversationScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        ConversationViewModel viewModel = screen.getViewModel();
        Message message = viewModel.currentMessage;
        if (message == null || viewModel.hasPendingMessage()) {
            return;
        }
        message.type = MessageType.TEXT;
        message.content = s.toString();
        viewModel.messageLiveData.setValue(message);
    }
}
