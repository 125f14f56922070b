package app.chat.conversation

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel
import com.prankmessage.model.local.ChatModel
import kotlinx.coroutines.flow.FlowCollector

class ChatResultCollector(
    private val viewModel: ConversationViewModel,
    private val chatModel: ChatModel?
) : FlowCollector<ChatListEvent> {

    override suspend fun emit(message: ChatListEvent) {
        when (message) {
            is Success -> {
                // On Success, the event data is the new message id, accepted as any Number type.
                val id = (message.data as Number).toLong()
                val value = viewModel.currentMessage!!
                value.id = id
                value.chat = viewModel.currentChat
                value.member = chatModel
                val item = viewModel.chatInfo!!.apply {
                    pinned = false
                    selected = true
                    // A copy of the message goes into the list, with chat, member and files set on
                    // it explicitly.
                    messages.add(
                        value.copy().also {
                            it.chat = value.chat
                            it.member = value.member
                            if (value.files.isNotEmpty()) {
                                it.files.addAll(value.files)
                            }
                        }
                    )
                }
                // The messages are reloaded through the use case, and the result replaces the
                // current list.
                val messages = viewModel.messageUseCase.load(
                    item.conversation.chat,
                    item.messages
                )
                item.messages.clear()
                item.messages.addAll(messages)
                viewModel.dataLiveData.value = Success(item)
                viewModel.stateLiveData.value = Success(true)
            }
            else -> {
                // Any event other than Success is reported as an error.
                viewModel.stateLiveData.value = ChatListError()
            }
        }
    }
}
