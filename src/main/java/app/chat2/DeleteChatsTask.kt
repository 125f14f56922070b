/*
 * Deletes a batch of chats. It converts each chat to its database entity and passes them all to
 * the adapter's handleMultiple inside one Room transaction. If the returned count is positive, it
 * clears member rows for group chats and the messages of every chat, then emits Success(true).
 * Otherwise it emits ChatListError.
 */
package app.chat2

import app.chat.db2.ChatDbModel
import result.ChatListError
import result.Success
import app.job.AppUtils
import androidx.room.RoomDatabase
import app.chat.db.ChatEntityAdapter
import com.prankmessage.model.local.ChatModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.deleteChatsTask(
    chats: List<ChatModel>,
    repository: DataModule
) {
    val stored = arrayListOf<ChatDbModel>()
    chats.forEach { item ->
        stored.add(repository.store.toChatEntity(item))
    }

    val chatStore = repository.database.chatStore()
    var result = 0
    (chatStore.host as RoomDatabase).assertNotSuspendingTransaction()
    (chatStore.host as RoomDatabase).beginTransaction()
    // setTransactionSuccessful is reached only if handleMultiple does not throw, and
    // endTransaction in finally then commits or rolls back.
    try {
        result += (chatStore.graph as ChatEntityAdapter).handleMultiple(stored)
        (chatStore.host as RoomDatabase).setTransactionSuccessful()
    } finally {
        (chatStore.host as RoomDatabase).endTransaction()
    }
    // Any positive count runs the cleanup for every chat in the list, including chats whose own
    // row was not removed.
    if (result > 0) {
        val database = repository.database
        stored.forEach { item ->
            if (item.groupChat) {
                val id = item.rowId!!
                val storedChats = database.chatStore().getChatsByGroupId(id)
                if (storedChats.isNotEmpty()) {
                    database.chatStore().deleteChatsByGroup(id)
                }
            }

        }
        chats.forEach { item ->
            AppUtils.deleteChatMessages(item, database.messageDao(), repository.store, repository.gson)
        }
        emit(Success(data = true))
    } else {
        emit(ChatListError())
    }
}
