/*
 * Writes a chat and, for a group, syncs its member rows. Each current member is stored with the
 * group's row id as its groupId, and stored members missing from the new list are deleted along
 * with their messages. An empty member list clears the whole group and its members' messages. A
 * chat passed in without an id also gets a starting message row, and the task emits Success with
 * the row id.
 */
package app.chat2

import result.Success
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.saveChatTask(
    repository: DataModule,
    chat: ChatModel
) {
    val database = repository.database

    // The returned row id is used as the group id for members and as the chat id of the starting
    // message.
    val rowId = database.chatStore().insertChat(repository.store.toChatEntity(chat))
    if (chat.isGroup) {
        val storedChats = database.chatStore().getChatsByGroupId(rowId)
        val storedIds = arrayListOf<Long>()
        val newMembers: MutableList<ChatModel> = chat.members
        if (newMembers.isNotEmpty()) {
            if (storedChats.isNotEmpty()) {
                // stored members that are no longer part of the group
                storedChats.filterNot { item1 -> newMembers.any { item2 -> item1.rowId == item2.chatId } }
                    .forEach { item -> storedIds.add(item.rowId!!) }
            }
            newMembers.forEach { item ->
                item.groupId = rowId
                database.chatStore().insertChat(repository.store.toChatEntity(item))
            }
            if (storedIds.isNotEmpty()) {
                storedIds.forEach { id ->
                    database.chatStore().deleteChatById(id)
                }
            }

        } else {
            if (storedChats.isNotEmpty()) {
                storedChats.forEach { item -> storedIds.add(item.rowId!!) }
            }
            database.chatStore().deleteChatsByGroup(rowId)
        }
        // Ids collected on either branch also lose their messages, so members leave no message
        // rows behind.
        if (storedIds.isNotEmpty()) {
            storedIds.forEach { id ->
                database.messageDao().deleteByMemberId(id)
            }
        }
    }
    if (chat.chatId == null) {
        val note = Message(rowId, -1, 1, System.currentTimeMillis())
        database.messageDao().insert(repository.store.toMessageEntity(note))
    }
    emit(Success(data = rowId))
}
