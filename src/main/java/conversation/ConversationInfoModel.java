/*
 * Wraps a ChatInfoModel with mutable pinned and selected flags and a message list that starts
 * empty, while equality and hashing come from the wrapped chat info alone.
 */
package conversation;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationInfoModel {
    public final ChatInfoModel chatInfo;
    public boolean isPinned;
    public boolean isSelected;
    public final ArrayList messages;

    public ConversationInfoModel(ChatInfoModel chatInfoModel) {
        Intrinsics.checkNotNullParameter(chatInfoModel, "chatInfoModel");
        this.chatInfo = chatInfoModel;
        this.messages = new ArrayList();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationInfoModel)) {
            return false;
        }
        ConversationInfoModel conversationInfoModel = (ConversationInfoModel) obj;
        // Flags and messages are ignored here, so the hash stays stable while they change, and
        // entries with equal chat info count as duplicates in sets and map lookups.
        return Intrinsics.areEqual(this.chatInfo, conversationInfoModel.chatInfo);
    }

    @Override
    public final int hashCode() {
        return this.chatInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ConversationInfoModel(chatInfoModel=" + this.chatInfo + ')';
    }
}
