/*
 * Loads the chat with chatId through chatListUseCase and collects the flow with
 * ChatStateCollector, given the view model, createType and 2.
 */
package app.chat3

import app.chat.conversation.SuspendTask
import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel

class LoadChatCoroutine(
    private val viewModel: CreateChatViewModel,
    private val chatId: Long,
    private val createType: Boolean,
) : SuspendTask<Unit> {

    override suspend fun run() {
        viewModel.chatListUseCase.load(chatId)
            .collect(ChatStateCollector(viewModel, createType, 2))
    }
}
