/*
 * Loads one message by id and prepares it the way the chat list does. It fills images from JSON
 * content for type 3 and attaches sender info in group chats. A missing row yields
 * ChatListError(null).
 */
package app.chat2

import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.flow.FlowCollector
import result.ChatListError
import result.Result
import result.Success

class MessageByIdLoader(
    private val repository: ChatRepository,
    private val messageId: Long,
    private val chat: ChatModel
) {

    suspend fun invoke(collector: FlowCollector<Result<Message>>) {
        val messageDb = repository.database.messageDao().getMessageById(messageId)
        collector.emit(if (messageDb != null) {
            val message = repository.store.toMessage(messageDb)
            if (message.messageType == 3) {
                val content = message.images
                // Unlike the chat list loader, a type 3 message with no parsed images is still
                // returned.
                val images = repository.gson.fromJson(message.content,
                        MessageImagesTypeToken().type) as List<String>?
                if (images != null && images.isNotEmpty()) {
                    content.addAll(images)
                }
            }
            if (chat.groupChat && message.groupChat) {
                val info = repository.database.chatDao().getChatById(message.memberId)
                if (info != null) {
                    message.chatInfo = repository.store.toChatModel(info)
                } else {
                    // Unknown sender: fall back to the first chat of the group
                    message.memberId = chat.chats.get(0).id!!
                    message.chatInfo = chat.chats.get(0)
                }
            }
            Success(message)
        } else {
            ChatListError(null)
        })
    }
}
