/*
 * Rewrites the unread flags on the chats' last messages according to the current selection. It
 * then passes every eligible last message to the message use case.
 */
package app.chat.list

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import app.chat.list.ChatListCollector as ChatCollector

suspend fun updateReadState(chats: List<ChatModel>, viewModel: ChatListViewModel) {
    // When no chat is selected, every chat is a target and selected becomes false.
    val allUnselected = chats.none { it.isSelected }
    viewModel.selected.value = !allUnselected

    // If any targeted chat is unread they all become read, otherwise the selected ones become unread.
    // Last messages of type 1 are left unchanged.
    val targets = if (allUnselected) chats else chats.filter { it.isSelected }
    val hasUnread = targets.any { it.lastMessage?.isUnread == true }
    (if (hasUnread) {
        if (allUnselected) chats else chats.filter { it.isSelected }
    } else {
        // If nothing is selected and nothing is unread, this filtered list is empty, so no flag
        // changes. If some chats are selected and none is unread, each selected message becomes
        // unread.
        chats.filter { it.isSelected }
    }).forEach {
        val message = it.lastMessage
        if (message != null && message.type != 1) {
            message.isUnread = !hasUnread && !allUnselected
        }
    }

    // This list covers every chat, selected or not, and skips last messages that are null or of
    // type 1.
    val messages = mutableListOf<Message>()
    chats.map {
        val message = it.lastMessage
        if (message != null && message.type != 1) arrayListOf(message) else arrayListOf()
    }.forEach {
        messages.addAll(it)
    }
    viewModel.messageUseCase.invoke(messages)
        .collect(ChatCollector(viewModel, 3))
}
