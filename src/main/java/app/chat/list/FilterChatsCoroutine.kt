/*
 * Sends only the chats whose isSelected flag is set to the chat list use case, then collects the
 * result with ChatListCollector using argument 1.
 */
package app.chat.list

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel
import com.prankmessage.model.local.ChatModel
import app.chat.list.ChatListCollector as ChatCollector

suspend fun filterChats(chats: List<ChatModel>, viewModel: ChatListViewModel) {
    val selected = chats.filter { it.isSelected }
    viewModel.chatListUseCase.invoke(selected)
        .collect(ChatCollector(viewModel, 1))
}
