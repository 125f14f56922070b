/*
 * Runs the use case on the selectedIds entry at position and lets ChatFlowCollector mode 0 handle
 * each result.
 */
package app.chat.list

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel
import com.prankmessage.model.local.ChatModel

suspend fun loadChatModel(viewModel: ChatListViewModel, position: Int) {
    viewModel.chatListUseCase.invoke(viewModel.selectedIds[position] as ChatModel)
        .collect(ChatFlowCollector(viewModel, position, 0))
}
