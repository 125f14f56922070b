/*
 * Holds one stored message in final fields, plus a mutable row id. Equality, hashing and the text
 * form cover the eleven constructor fields and leave the row id out, so two messages with the same
 * values compare equal whatever their ids.
 */
package app.chat.db2;

import app.common.ChatDependencies;
import app.enums.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDb {

    public final long chatId;

    public final long memberId;

    public final int messageType;

    public final boolean delivered;

    public final int reactionType;

    public final String content;

    public final String mediaPath;

    public final boolean received;

    public final long time;

    public final long duration;

    public final boolean isVideo;

    /**
     * Not set by the constructor, so it stays null until assigned. It is ignored by equals,
     * hashCode and toString.
     */
    public Long rowId;

    public MessageDb(
            long chatId,
            long memberId, int messageType,
            boolean delivered,
            int reactionType,
            String content, String mediaPath, boolean received, long time, long duration, boolean isVideo
    ) {
        this.chatId = chatId;
        this.memberId = memberId;
        this.messageType = messageType;
        this.delivered = delivered;
        this.reactionType = reactionType;
        this.content = content;
        this.mediaPath = mediaPath;
        this.received = received;
        this.time = time;
        this.duration = duration;
        this.isVideo = isVideo;
    }

    /**
     * Falls through to the single return false at the end as soon as any field differs. Content
     * and mediaPath use Intrinsics.areEqual, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MessageDb) {
            MessageDb messageDb = (MessageDb) obj;
            if (this.chatId == messageDb.chatId) {
                if (this.memberId == messageDb.memberId) {
                    if (this.messageType == messageDb.messageType) {
                        if (this.delivered == messageDb.delivered) {
                            if (this.reactionType == messageDb.reactionType) {
                                if (Intrinsics.areEqual(this.content, messageDb.content)) {
                                    if (Intrinsics.areEqual(this.mediaPath, messageDb.mediaPath)) {
                                        if (this.received == messageDb.received) {
                                            if (this.time == messageDb.time) {
                                                if (this.duration == messageDb.duration) {
                                                    if (this.isVideo == messageDb.isVideo) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        long chat = this.chatId;
        long member = this.memberId;
        // Starts from chatId and memberId, each folded to an int by XOR of its 32-bit halves.
        // messageType is mixed in through ChatDependencies.hashOf before multiplying by 31.
        int result = (ChatDependencies.hashOf(this.messageType) + ((int) (chat ^ (chat >>> 32)) * 31 + (int) (member ^ (member >>> 32))) * 31) * 31;
        result = (result + (this.delivered ? 1 : 0)) * 31;
        // reactionType is also passed through ChatDependencies.hashOf, matching how messageType is
        // handled.
        result = (ChatDependencies.hashOf(this.reactionType) + result) * 31;
        // Null strings contribute 0, so a null content and an empty string hash differently only
        // by the string's own hash.
        result = (result + (this.content == null ? 0 : this.content.hashCode())) * 31;
        result = (result + (this.mediaPath != null ? this.mediaPath.hashCode() : 0)) * 31;
        result = (result + (this.received ? 1 : 0)) * 31;
        long sentAt = this.time;
        long length = this.duration;
        // The XOR halves of duration are written in the other order, which gives the same value.
        // isVideo is added last, without a further multiply.
        return ((result + (int) (sentAt ^ (sentAt >>> 32))) * 31 + (int) ((length >>> 32) ^ length)) * 31 + (this.isVideo ? 1 : 0);
    }

    @Override
    public final String toString() {
        // messageType and reactionType print as names from Strings rather than raw ints.
        return "MessageDb(chatId=" + this.chatId + ", memberId=" + this.memberId + ", messageType=" + Strings.messageTypeName(this.messageType) + ", delivered=" + this.delivered + ", reactionType=" + Strings.reactionTypeName(this.reactionType) + ", content=" + this.content + ", mediaPath=" + this.mediaPath + ", received=" + this.received + ", time=" + this.time + ", duration=" + this.duration + ", isVideo=" + this.isVideo + ")";
    }
}
