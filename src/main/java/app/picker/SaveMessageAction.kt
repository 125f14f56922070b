package app.picker

import app.chat3.MessageCollector
import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the message at curTimeMessageIndex; messageUseCase must be non-null and the index in
 * range, or this throws.
 */
class SaveMessageAction(
    val model: DateTimePickerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.repository
        val useCase = model.messageUseCase!!
        val message: Message = useCase.messages[model.messageUseCase!!.curTimeMessageIndex]
        val savedMessages = repository.saveMessage(message)
        savedMessages.collect(MessageCollector(model, 1))
    }
}
