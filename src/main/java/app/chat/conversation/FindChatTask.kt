/*
 * Resolves a name to a File through messageUseCase.find with the view model's prankApp, as a
 * SuspendTask.
 */
package app.chat.conversation

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel
import java.io.File

class FindChatTask(
    private val viewModel: ConversationViewModel,
    private val name: String
) : SuspendTask<File> {

    override suspend fun run(): File {
        return viewModel.messageUseCase.find(viewModel.prankApp, name)
    }
}
