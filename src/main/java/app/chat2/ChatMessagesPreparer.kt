/*
 * Builds the displayable message list for a chat. It loads the chat's rows, converts them, fills
 * image lists from JSON content and drops unusable entries. The remaining messages then go through
 * MessageStatusUpdater on Dispatchers.Default before one Result is emitted.
 */
package app.chat2

import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.ChatListError
import result.Result
import result.Success

class ChatMessagesPreparer(
    private val repository: ChatRepository,
    private val chat: ChatModel
) {

    suspend fun invoke(collector: FlowCollector<Result<List<Message>>>) {
        // Requires chat.id to be non-null; an empty query ends in ChatListError(null).
        val messages = repository.database.messageDao().messagesForChat(chat.id!!)
        collector.emit(if (messages.isNotEmpty()) {
            val messages1 = messages.flatMap {
                val message = repository.store.toMessage(it)
                message.chat = chat
                if (message.messageType == 3) {
                    val content = message.images
                    // For type 3 the content field holds a JSON string array, and its entries are
                    // appended to message.images.
                    val images = repository.gson.fromJson(message.content,
                            ChatImagesTypeToken().type) as List<String>?
                    if (!images.isNullOrEmpty()) {
                        content.addAll(images)
                    }
                }
                // Group messages are only kept when their sender can be resolved
                if (chat.groupChat && message.groupChat) {
                    val info = repository.database.chatDao().getChatById(message.memberId)
                    if (info != null) {
                        message.chatInfo = repository.store.toChatModel(info)
                        // A type 3 message whose images list is still empty after parsing is
                        // dropped, in group and non-group chats alike.
                        if (message.messageType == 3 && message.images.isEmpty())
                            listOf()
                        else listOf(message)
                    } else listOf()
                } else if (message.messageType == 3 && message.images.isEmpty())
                    listOf()
                else listOf(message)
            }
            // Filtering happens before this step, so the updater only sees the messages that were
            // kept; its returned list is what gets emitted.
            val resultMessages = withContext(Dispatchers.Default) {
                MessageStatusUpdater(chat, messages1, null).invoke(this, null) as List<Message>
            }
            Success(resultMessages.toList())
        } else {
            ChatListError(null)
        })
    }
}
