package app.picker

import app.chat2.ChatHeaderLoader
import app.coroutines.BlockStream
import com.google.android.gms.internal.measurement.m3_2
import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the conversation for CONVERSION_ID and hands each result, with startTime, to
 * DateTimeLoaderCollector.
 */
class DateTimeLoader(
    val model: DateTimePickerViewModel,
    val CONVERSION_ID: Long,
    val startTime: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chatRepository = model.repository.chatRepository
        // The conversation is loaded on the repository's own context
        val conversation = m3_2.y(BlockStream(ChatHeaderLoader(chatRepository, CONVERSION_ID)), chatRepository.ioContext)
        conversation.collect(DateTimeLoaderCollector(startTime, CONVERSION_ID, model))
    }
}
