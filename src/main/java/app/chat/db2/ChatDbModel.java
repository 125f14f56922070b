/*
 * Holds one chat's stored values in final fields, plus a mutable row id. Equality, hashing and the
 * text form cover the eleven constructor fields and leave the row id out. Two instances built from
 * the same values therefore compare equal and hash alike, so they can be matched by content or
 * used as map keys.
 */
package app.chat.db2;

import app.common.ChatDependencies;
import app.enums.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class ChatDbModel {

    public final String name;

    public final String phone;

    public final String avatar;

    public final String emoji;

    public final String textStyle;

    public final int avatarBg;

    public final boolean mute;

    public final boolean groupChat;

    public final long groupId;

    public final long startTime;

    public final int avatarType;

    /**
     * Not set by the constructor, so it starts as null until assigned. It is excluded from equals,
     * hashCode and toString, so copies with different ids still compare equal.
     */
    public Long rowId;

    public ChatDbModel(
            String name, String phone, String avatar, String emoji, String textStyle,
            int avatarBg, boolean mute, boolean groupChat, long groupId, long startTime, int avatarType
    ) {
        this.name = name;
        this.phone = phone;
        this.avatar = avatar;
        this.emoji = emoji;
        this.textStyle = textStyle;
        this.avatarBg = avatarBg;
        this.mute = mute;
        this.groupChat = groupChat;
        this.groupId = groupId;
        this.startTime = startTime;
        this.avatarType = avatarType;
    }

    /**
     * Compares every constructor field in declaration order and returns false at the first
     * mismatch. Intrinsics.areEqual treats two null strings as equal and a null and a non-null
     * string as different.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ChatDbModel) {
            ChatDbModel other = (ChatDbModel) obj;
            if (Intrinsics.areEqual(this.name, other.name)) {
                if (Intrinsics.areEqual(this.phone, other.phone)) {
                    if (Intrinsics.areEqual(this.avatar, other.avatar)) {
                        if (Intrinsics.areEqual(this.emoji, other.emoji)) {
                            if (Intrinsics.areEqual(this.textStyle, other.textStyle)) {
                                if (this.avatarBg == other.avatarBg) {
                                    if (this.mute == other.mute) {
                                        if (this.groupChat == other.groupChat) {
                                            if (this.groupId == other.groupId) {
                                                if (this.startTime == other.startTime) {
                                                    if (this.avatarType == other.avatarType) {
                                                        return true;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Folds the fields in the same order as equals using multiplier 31. Null strings count as 0,
     * and booleans count as 1 or 0. Because every hashed field is also compared in equals, equal
     * objects get equal codes.
     */
    @Override
    public final int hashCode() {
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.avatar == null ? 0 : this.avatar.hashCode())) * 31;
        result = (result + (this.emoji == null ? 0 : this.emoji.hashCode())) * 31;
        result = ((result + (this.textStyle != null ? this.textStyle.hashCode() : 0)) * 31 + this.avatarBg) * 31;
        result = (result + (this.mute ? 1 : 0)) * 31;
        result = (result + (this.groupChat ? 1 : 0)) * 31;
        // Each long is reduced to an int by XOR of its high and low halves. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        long group = this.groupId;
        long start = this.startTime;
        // avatarType goes through ChatDependencies.hashOf and is added last, without a further
        // multiply by 31.
        return ChatDependencies.hashOf(this.avatarType) + ((result + (int) (group ^ (group >>> 32))) * 31 + (int) (start ^ (start >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        // avatarType prints as the name from Strings.avatarTypeName rather than the raw int.
        return "ChatDbModel(name=" + this.name + ", phone=" + this.phone + ", avatar=" + this.avatar + ", emoji=" + this.emoji + ", textStyle=" + this.textStyle + ", avatarBg=" + this.avatarBg + ", mute=" + this.mute + ", groupChat=" + this.groupChat + ", groupId=" + this.groupId + ", startTime=" + this.startTime + ", avatarType=" + Strings.avatarTypeName(this.avatarType) + ")";
    }
}
