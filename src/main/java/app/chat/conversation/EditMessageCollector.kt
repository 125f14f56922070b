package app.chat.conversation

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.flow.FlowCollector
import result.ChatListEvent
import result.Success

/**
 * Hears the save of a changed message. Kind 3 (a new reaction): once saved, the message is posted
 * so its row is redrawn.
 */
class EditMessageCollector(
    private val viewModel: ConversationViewModel,
    private val kind: Int,
    private val message: Message
) : FlowCollector<ChatListEvent> {

    override suspend fun emit(value: ChatListEvent) {
        if (kind == 3 && value is Success) {
            viewModel.chatLiveData.value = message
        }
    }
}
