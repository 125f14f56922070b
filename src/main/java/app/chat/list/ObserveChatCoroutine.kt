/*
 * Saves the selectedIds entry at position, cast to ChatModel, then drains the returned flow with
 * NoOpCollector.
 */
package app.chat.list

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel
import com.prankmessage.model.local.ChatModel

suspend fun observeChat(viewModel: ChatListViewModel, position: Int) {
    viewModel.chatListUseCase.saveChat(viewModel.selectedIds[position] as ChatModel)
        .collect(NoOpCollector.INSTANCE)
}
