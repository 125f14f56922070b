/*
 * A one-argument callback that opens the screen's add-time dialog for one message, whatever
 * Boolean it receives. It passes the message id and whether the message sat at adapter position 0.
 */
package app.chat.conversation;

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen;
import com.prankmessage.model.local.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteMessageAction extends Lambda implements Function1 {
    public final ConversationScreen screen;
    public final Message message;
    public final int position;

    public DeleteMessageAction(ConversationScreen conversationScreen, Message message, int i) {
        super(1);
        this.screen = conversationScreen;
        this.message = message;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        Long id = this.message.id;
        // The message must already have an id; a null id throws here before any dialog opens.
        Intrinsics.checkNotNull(id);
        long messageId = id;
        // For example, position 0 passes true and position 3 passes false.
        boolean isFirst = this.position == 0;
        ConversationScreen.showAddTimeDialog(this.screen, messageId, isFirst);
        return Unit.INSTANCE;
    }
}
