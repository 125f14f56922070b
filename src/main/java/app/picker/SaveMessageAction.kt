/*
 * Saves the view model's currently selected time message through the repository and routes each
 * result the save flow emits to a ViewModelEventHandler with code 1.
 */
package app.picker

import app.chat3.ViewModelEventHandler
import com.jalmelia.fakeimess.ui.dialog.datetimepicker.DateTimePickerViewModel
import com.prankmessage.model.local.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveMessageAction(
    val model: DateTimePickerViewModel
) : suspend (CoroutineScope) -> Unit {

    /** As the binding's Done click starts it, with no continuation of its own. */
    constructor(model: DateTimePickerViewModel, continuation: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.repository
        val useCase = model.messageState!!
        // Throws if messageState is null, if the index is outside allTimeMessage, or if the
        // element there is not a Message.
        val message: Message = useCase.allTimeMessage[model.messageState!!.curTimeMessageIndex] as Message
        val savedMessages = repository.saveMessage(message)
        savedMessages.collect(ViewModelEventHandler(model, 1))
    }
}
