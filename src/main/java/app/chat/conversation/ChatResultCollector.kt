/*
 * Turns the events of a message save into view-model updates. On Success the emitted number
 * becomes the current message's id, the message is tied to the current chat and chatModel, and a
 * copy is appended to chatInfo's messages. That list is then passed through messageUseCase.load
 * and replaced by the result, the item goes to events, and loadingLiveData gets Success(true); any
 * other event sets ChatListError.
 */
package app.chat.conversation

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.flow.FlowCollector
import result.ChatListError
import result.ChatListEvent
import result.Success

class ChatResultCollector(
    private val viewModel: ConversationViewModel,
    private val chatModel: ChatModel?
) : FlowCollector<ChatListEvent> {

    override suspend fun emit(message: ChatListEvent) {
        when (message) {
            is Success -> {
                // data must be a Number or the cast throws; for example, an Int 7 becomes id 7L.
                val id = (message.data as Number).toLong()
                val value = viewModel.currentMessage!!
                value.id = id
                value.chat = viewModel.currentChat
                value.member = chatModel
                val item = viewModel.chatInfo!!.apply {
                    isPinned = false
                    isSelected = true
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
                val messages = viewModel.messageUseCase.load(
                    item.chatInfo.chatModel,
                    item.messages as List<Message>
                )
                // The list is cleared and refilled in place, so item keeps the same list object.
                item.messages.clear()
                item.messages.addAll(messages)
                viewModel.events.value = Success(item)
                viewModel.loadingLiveData.value = Success(true)
            }
            else -> {
                viewModel.loadingLiveData.value = ChatListError()
            }
        }
    }
}
