package usecase

import android.graphics.Point
import app.chat2.AppConfig
import app.chat2.ChatMessagesPreparer
import app.chat2.DataModule
import app.chat2.deleteChatTask
import app.chat2.deleteChatsTask
import app.chat2.saveChatTask
import com.prankmessage.model.local.ChatModel
import conversation.ChatInfoModel
import conversation.ConversationInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import result.ChatListError
import result.ChatListEvent
import result.Success

/** Chats: list, load, save and delete, each on the repository's dispatcher. */
class ChatListUseCase(val repository: DataModule) {

    private fun task(block: suspend FlowCollector<Any?>.() -> Unit): Flow<ChatListEvent> =
        flow(block).map { it as ChatListEvent }
            .catch { emit(ChatListError(it)) }
            .flowOn(repository.scope)

    /** Every friend and group chat (not member rows), with members and last message. */
    operator fun invoke(): Flow<ChatListEvent> = task {
        emit(Success(repository.database.chatStore().getChatsByGroupId(-1L).map { readChat(it.rowId!!)!! }))
    }

    /** Deletes one chat with its members and messages. */
    operator fun invoke(chat: ChatModel): Flow<ChatListEvent> = task { deleteChatTask(repository, chat) }

    /** Deletes the given chats with their members and messages. */
    operator fun invoke(chats: List<ChatModel>): Flow<ChatListEvent> = task { deleteChatsTask(chats, repository) }

    /** Inserts or updates a chat (and a group's members); emits the chat's row id. */
    fun saveChat(chat: ChatModel): Flow<ChatListEvent> = task { saveChatTask(repository, chat) }

    /** One chat with its members; ChatListError when there is none. */
    fun load(id: Long): Flow<ChatListEvent> = task {
        emit(readChat(id)?.let { Success(it) } ?: ChatListError())
    }

    /** The chat that the edit dialog's message belongs to. */
    fun getMessageDetail(id: Long?): Flow<ChatListEvent> = load(id!!)

    /** A group with its members (SydeViaCollector lists them), to pick one as a message's sender. */
    fun getChats(id: Long): Flow<ChatListEvent> = load(id)

    /** Every friend and group chat, to pick members from. */
    fun getAllChats(): Flow<ChatListEvent> = invoke()

    /** The conversation of a chat: the chat, its unread count and its prepared messages. */
    suspend fun getChat(id: Long): ConversationInfoModel = withContext(repository.scope) {
        val chat = readChat(id)!!
        val info = ConversationInfoModel(ChatInfoModel(
            repository.database.messageDao().messagesForChat(id).count { it.delivered }, chat))
        val messages = AppConfig(repository.store, repository.database, repository.scope, repository.gson, Point())
        ChatMessagesPreparer(messages, chat).invoke(FlowCollector {
            if (it is Success) info.messages.addAll(it.data as List<*>)
        })
        info
    }

    private fun readChat(id: Long): ChatModel? {
        val store = repository.database.chatStore()
        val chat = store.getChatById(id)?.let { repository.store.toChatModel(it) } ?: return null
        if (chat.isGroup) {
            chat.members = store.getChatsByGroupId(id).mapTo(ArrayList()) { repository.store.toChatModel(it) }
        }
        chat.lastMessage = repository.database.messageDao().messagesForChat(id).lastOrNull()
            ?.let { repository.store.toMessage(it) }
        return chat
    }
}
