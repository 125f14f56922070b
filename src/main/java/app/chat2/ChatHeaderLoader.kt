/*
 * Reads the header messages stored for one chat id, converts each row with the repository store
 * and emits them as one Success; an empty result is emitted as ChatListError(null) instead.
 */
package app.chat2

import com.prankmessage.model.local.Message
import kotlinx.coroutines.flow.FlowCollector
import result.ChatListError
import result.Result
import result.Success

class ChatHeaderLoader(
    private val repository: ChatRepository,
    private val chatId: Long,
) {

    suspend fun invoke(collector: FlowCollector<Result<List<Message>>>) {
        val headers = repository.database.messageDao().getHeaderMessages(chatId)
        collector.emit(if (headers.isNotEmpty()) {
            val messages = headers.flatMap { listOf(repository.store.toMessage(it)) }
            Success(messages.toList())
        } else {
            ChatListError(null)
        })
    }
}
