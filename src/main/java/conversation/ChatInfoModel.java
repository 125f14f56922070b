/*
 * Holds a chat together with its unread-message count, with equality over both fields, so two
 * instances built from equal chats and the same count compare and hash alike.
 */
package conversation;

import com.prankmessage.model.local.ChatModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatInfoModel {
    public final ChatModel chatModel;

    public final int unreadCount;

    public ChatInfoModel(int unreadCount, ChatModel chatModel) {
        Intrinsics.checkNotNullParameter(chatModel, "chatModel");
        this.chatModel = chatModel;
        this.unreadCount = unreadCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatInfoModel)) {
            return false;
        }
        ChatInfoModel chatInfoModel = (ChatInfoModel) obj;
        if (!Intrinsics.areEqual(this.chatModel, chatInfoModel.chatModel)) {
            return false;
        }
        return this.unreadCount == chatInfoModel.unreadCount;
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, so a change in either changes it; for example, a chatModel
        // hash of 10 and 3 unread give 10 * 31 + 3 = 313.
        return (this.chatModel.hashCode() * 31) + this.unreadCount;
    }

    @Override
    public final String toString() {
        return "ChatInfoModel(chatModel=" + this.chatModel + ", unreadCount=" + this.unreadCount + ')';
    }
}
