/*
 * Deletes one saved chat by id and, only if a row was removed, also deletes a group's member rows
 * and the chat's messages before emitting Success(true); otherwise it emits ChatListError.
 */
package app.chat2

import app.job.AppUtils
import result.ChatListError
import result.Success
import com.prankmessage.model.local.ChatModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.deleteChatTask(
    repository: DataModule,
    chat: ChatModel
) {
    val chatStore = repository.database.chatStore()
    // The !! throws when the chat has no id, so only chats that were already stored can be passed
    // here.
    val chatId = chat.chatId!!
    val result = chatStore.deleteChatById(chatId)
    if (result > 0) {
        val database = repository.database
        if (chat.isGroup) {
            val id = chat.chatId!!
            val storedChats = database.chatStore().getChatsByGroupId(id)
            if (storedChats.isNotEmpty()) {
                database.chatStore().deleteChatsByGroup(id)
            }

        }
        AppUtils.deleteChatMessages(chat, database.messageDao(), repository.store, repository.gson)
        emit(Success(data = true))
    } else {
        emit(ChatListError())
    }
}
