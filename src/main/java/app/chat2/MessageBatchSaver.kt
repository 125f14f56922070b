/*
 * Converts every message to its database entity and writes them with one insertBatch call, then
 * emits Success(true); if the insert throws, nothing is emitted.
 */
package app.chat2

import com.prankmessage.model.local.Message
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.Success

class MessageBatchSaver(
    private val messages: List<Message>,
    private val repository: ChatRepository
) {

    suspend fun invoke(collector: FlowCollector<Result<Boolean>>) {
        val messageDbs = messages.map { repository.store.toMessageEntity(it) }
        repository.database.messageDao().insertBatch(messageDbs)
        collector.emit(Success(true))
    }
}
