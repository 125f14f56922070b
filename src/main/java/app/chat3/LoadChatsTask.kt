package app.chat3

import com.jalmelia.fakeimess.ui.dialog.chat.creatchat.CreateChatViewModel
import app.chat.conversation.SuspendTask
import result.ChatListError

class LoadChatsTask(
    private val viewModel: CreateChatViewModel
) : SuspendTask<Unit> {

    /**
     * chatModel must be set before this runs; each !! throws if it is null.
     */
    override suspend fun run() {
        // A group chat needs at least one member before it can be saved
        if (viewModel.chatModel!!.isGroup && viewModel.chatModel!!.members.isEmpty()) {
            viewModel.stateLiveData.value = ChatListError()
            return
        }

        val model = viewModel.chatModel!!
        // Every result the repository emits for the save goes to RefreshChatCoroutine.
        viewModel.chatListUseCase.repository.saveChat(model).collect(RefreshChatCoroutine(viewModel, 0))
    }
}
