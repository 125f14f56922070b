package app.chat3

import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel
import com.prankmessage.model.local.ChatModel
import kotlinx.coroutines.flow.FlowCollector
import result.ChatListEvent
import result.Success

/**
 * Takes the loaded chat into the dialog's view model: a Success is the chat to edit; anything else
 * (no chat under that id, as for -1) starts a new one, a group when createType. Either way the
 * view model's events then get Success(chatModel). kind numbers the collector as its caller does.
 */
class ChatStateCollector(
    private val viewModel: CreateChatViewModel,
    private val createType: Boolean,
    @JvmField val kind: Int
) : FlowCollector<ChatListEvent> {

    override suspend fun emit(value: ChatListEvent) {
        viewModel.chatModel = (value as? Success)?.data as? ChatModel ?: ChatModel(isGroup = createType)
        viewModel.events.value = Success(viewModel.chatModel!!)
    }
}
