package app.job

import app.chat.db.Converter
import app.chat.mapper.ModelMapper
import app.chat2.StringListType
import com.google.gson.Gson
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.MessageType
import java.io.File

object AppUtils {

    /**
     * Deletes a chat's messages and the media files they name (the images of a type-3 message, a
     * message's mediaPath).
     */
    @JvmStatic
    fun deleteChatMessages(chat: ChatModel, dao: Converter, mapper: ModelMapper, gson: Gson) {
        val chatId = chat.id ?: return
        dao.messagesForChat(chatId).map { mapper.toMessage(it) }.forEach { message ->
            if (message.type == MessageType.IMAGE && message.content != null) {
                val images: List<String>? = gson.fromJson(message.content, StringListType().type)
                images?.forEach { File(it).delete() }
            }
            message.mediaPath?.let { File(it).delete() }
        }
        dao.deleteByChatId(chatId)
    }
}
