/*
 * Invokes the chat list use case with no arguments and collects its flow with ChatListCollector
 * using argument 2.
 */
package app.chat.list

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel
import app.chat.list.ChatListCollector as ChatCollector

suspend fun reloadChats(viewModel: ChatListViewModel) {
    viewModel.chatListUseCase.invoke()
        .collect(ChatCollector(viewModel, 2))
}
