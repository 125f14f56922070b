/*
 * Runs as a coroutine body that builds a flow of ChatHeaderLoader events for one conversation and
 * feeds each event to a MessageSelector made from the start time, id and view model.
 */
package app.picker

import app.chat2.ChatHeaderLoader
import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import result.ChatListEvent

class DateTimeLoader(
    val model: DateTimePickerViewModel,
    val CONVERSION_ID: Long,
    val startTime: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chatRepository = model.repository.chatRepository
        // The conversation is loaded on the repository's own context
        val conversation = flow<ChatListEvent> { ChatHeaderLoader(chatRepository, CONVERSION_ID).invoke(this) }.flowOn(chatRepository.ioContext)
        // flowOn moves only the upstream loader onto ioContext, so the selector runs in the
        // launching coroutine's context.
        conversation.collect(MessageSelector(startTime, CONVERSION_ID, model))
    }
}
