package usecase

import android.content.Context
import app.chat2.AppConfig
import app.chat2.ChatMessagesPreparer
import app.chat2.FileDeleter
import app.chat2.MarkSameChatMessages
import app.chat2.MessageBatchSaver
import app.chat2.MessageByIdLoader
import app.chat2.MessageStatusUpdater
import app.chat2.ThumbnailGenerator
import app.model.DetailMessageInfoModel
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import java.io.File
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

/** The view models' other name for the conversation use case. */
typealias MessageUseCase = ConversationUseCase

/** Messages of a conversation: load, save, update, delete, mark read, and their media files. */
class ConversationUseCase(val chatRepository: AppConfig) {

    private fun task(block: suspend FlowCollector<ChatListEvent>.() -> Unit): Flow<ChatListEvent> =
        flow(block).catch { emit(ChatListError(it)) }.flowOn(chatRepository.scope)

    /** The chat's messages in order, with images, group senders and bubble flags. */
    fun messagesOf(chat: ChatModel): Flow<ChatListEvent> = task { ChatMessagesPreparer(chatRepository, chat).invoke(this) }

    /** Inserts a new message or replaces a stored one; emits its row id. */
    fun save(message: Message): Flow<ChatListEvent> = task { emit(Success(insert(message))) }

    fun saveMessage(message: Message): Flow<ChatListEvent> = save(message)

    fun updateMessage(message: Message): Flow<ChatListEvent> = save(message)

    /** Inserts or replaces the message and returns its row id. */
    suspend fun insert(message: Message): Long = withContext(chatRepository.scope) {
        val id = chatRepository.database.messageDao().insert(chatRepository.store.toMessageEntity(message))
        message.id = id
        id
    }

    /** Deletes the messages (and their copied media files). */
    fun delete(messages: List<Message>): Flow<ChatListEvent> = task {
        val dao = chatRepository.database.messageDao()
        messages.forEach { dao.delete(chatRepository.store.toMessageEntity(it)) }
        emit(Success(true))
    }

    /** Saves the messages as they are (read state and the like). */
    operator fun invoke(messages: List<Message>): Flow<ChatListEvent> = task { MessageBatchSaver(messages, chatRepository).invoke(this) }

    /** Recomputes the bubble tails and groups of a conversation's messages. */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(chat: ChatModel, messages: List<Message>): List<Message> = withContext(chatRepository.scope) {
        MessageStatusUpdater(chat, messages, null).invoke(this, null) as List<Message>
    }

    /** Marks the messages sent by the same member as the given one. */
    suspend fun updateSelection(messages: List<Message>, message: Message?): List<Message> {
        MarkSameChatMessages(true, messages, message).invoke(FlowCollector { })
        return messages
    }

    /** A downscaled copy of the picked image in the app's cache folder; null if it can't be read. */
    suspend fun saveMediaFile(context: Context, path: String): File? = withContext(chatRepository.scope) {
        ThumbnailGenerator(context, path, chatRepository, null).invoke(this, null) as File?
    }

    suspend fun find(context: Context, path: String): File = saveMediaFile(context, path) ?: File(path)

    /** The edit dialog's message with its chat (and group sender). */
    fun getChatDetail(messageId: Long, chat: ChatModel): Flow<ChatListEvent> = task {
        MessageByIdLoader(chatRepository, messageId, chat).invoke(FlowCollector {
            emit(if (it is Success) Success(DetailMessageInfoModel(chat, it.data as Message)) else it)
        })
    }

    /** Deletes media files that the edit dropped. */
    fun observeItems(paths: List<String>): Flow<ChatListEvent> = task { FileDeleter(paths).invoke(this) }
}
