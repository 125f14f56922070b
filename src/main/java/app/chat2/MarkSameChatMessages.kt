/*
 * Flags, in place, which messages share a sender with a reference message, then emits the same
 * list.
 */
package app.chat2

import com.prankmessage.model.local.Message
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.Success

class MarkSameChatMessages(
    private val checkChat: Boolean,
    private val messages: List<Message>,
    private val chatMessage: Message?
) {

    suspend fun invoke(collector: FlowCollector<Result<List<Message>>>) {
        // When checkChat is false the flags stay untouched; with a null chatMessage every flag
        // becomes false.
        if (checkChat) {
            for (message in messages) {
                if (chatMessage != null)
                    message.isSameChat = message.memberId == chatMessage.memberId
                else
                    message.isSameChat = false
            }
        }
        collector.emit(Success(messages))
    }
}
