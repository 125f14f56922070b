/*
 * Converts chats and messages between their database records and the models the app works with,
 * copying fields across in both directions.
 */
package app.chat.mapper;

import com.prankmessage.model.local.ChatModel;
import com.prankmessage.model.local.Message;

import kotlin.jvm.internal.Intrinsics;

import app.chat.db2.ChatDbModel;
import app.chat.db2.MessageDb;

public final class ModelMapper {
    public ChatModel toChatModel(ChatDbModel chatDbModel) {
        Intrinsics.checkNotNullParameter(chatDbModel, "chatDbModel");
        // Arguments are positional, so their order must match the ChatModel constructor;
        // neighbouring values of the same type would swap silently if either order changed.
        ChatModel chatModel = new ChatModel(chatDbModel.rowId, chatDbModel.name, chatDbModel.phone, chatDbModel.avatar, chatDbModel.emoji, chatDbModel.textStyle, chatDbModel.avatarBg, chatDbModel.mute, chatDbModel.groupChat, chatDbModel.groupId, chatDbModel.startTime, chatDbModel.avatarType);
        return chatModel;
    }

    public ChatDbModel toChatEntity(ChatModel chatModel) {
        Intrinsics.checkNotNullParameter(chatModel, "chatModel");
        ChatDbModel entity = new ChatDbModel(chatModel.name, chatModel.phone, chatModel.avatarPath, chatModel.imageUrl, chatModel.avatarData, chatModel.avatarIndex, chatModel.checked, chatModel.isGroup, chatModel.memberId, chatModel.timestamp, chatModel.avatarType);
        // The record constructor takes no id, so it is copied afterwards and the record refers to
        // the same row as the model.
        entity.rowId = chatModel.id;
        return entity;
    }

    public Message toMessage(MessageDb messageDb) {
        Intrinsics.checkNotNullParameter(messageDb, "messageDb");
        Message message = new Message(messageDb.rowId, messageDb.chatId, messageDb.memberId, messageDb.messageType, messageDb.delivered, messageDb.reactionType, messageDb.content, messageDb.mediaPath, messageDb.received, messageDb.time, messageDb.duration, messageDb.isVideo);
        return message;
    }

    public MessageDb toMessageEntity(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        MessageDb entity = new MessageDb(message.chatId, message.memberId, message.type, message.unread, message.reactionType, message.content, message.mediaPath, message.incoming, message.time, message.duration, message.mediaOption);
        // As with chats, the message id is set after construction so that the record keeps the
        // model's row id.
        entity.rowId = message.id;
        return entity;
    }
}
