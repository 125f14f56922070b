/*
 * Sets the message's status, saves it through messageUseCase and collects the save flow with
 * EditMessageCollector, passing the view model, 3 and the message.
 */
package app.chat.conversation

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel
import com.prankmessage.model.local.Message

class UpdateMessageStatusTask(
    private val message: Message,
    private val status: Int,
    private val viewModel: ConversationViewModel
) : SuspendTask<Unit> {

    override suspend fun run() {

        message.status = status
        viewModel.messageUseCase.save(message).collect(EditMessageCollector(viewModel, 3, message))
    }
}
