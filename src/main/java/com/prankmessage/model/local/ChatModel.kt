/*
 * A Parcelable chat whose many alias properties each read and write one of the twelve stored
 * fields, so a write under one name shows under every other name over the same field: muted = true
 * also makes mute, checked and isSender true. The aliases named like the ChatDbModel columns
 * (avatar, emoji, textStyle, avatarBg, mute, groupChat, groupId, startTime) match those columns in
 * constructor order. members and lastMessage are not columns, but they go into the parcel after
 * the twelve values. writeToParcel and CREATOR must keep the same order of values.
 */
package com.prankmessage.model.local

import android.os.Parcel
import android.os.Parcelable

/**
 * A chat (friend or group) or a group member row. The twelve constructor values are the columns of
 * ChatDbModel; the screens read them under several names, kept here as properties over one stored
 * value each. A member row has memberId (= groupId) set to its group's id, otherwise -1.
 */
class ChatModel @JvmOverloads constructor(
    @JvmField var id: Long? = null,
    @JvmField var name: String? = null,
    @JvmField var phone: String? = null,
    @JvmField var avatarPath: String? = null,
    @JvmField var imageUrl: String? = null,
    @JvmField var avatarData: String? = null,
    @JvmField var avatarIndex: Int = -1,
    @JvmField var checked: Boolean = false,
    @JvmField var isGroup: Boolean = false,
    @JvmField var memberId: Long = -1L,
    @JvmField var timestamp: Long = System.currentTimeMillis(),
    @JvmField var avatarType: Int = AvatarKind.DEFAULT
) : Parcelable {

    /** The group's members (loaded with the group, saved as member rows). */
    @JvmField
    var members: MutableList<ChatModel> = ArrayList()

    /** The newest message, shown in the chat list. */
    @JvmField
    var lastMessage: Message? = null

    /**
     * Not written to the parcel, so it is false again after a round trip.
     */
    @JvmField
    var selected: Boolean = false

    /**
     * Not parcelled either; it is false after a round trip.
     */
    @JvmField
    var online: Boolean = false

    var chatId: Long?
        get() = id
        set(value) { id = value }
    var title: String?
        get() = name
        set(value) { name = value }
    /**
     * fallbackName, subtitle and description are three names for phone, so setting any one of them
     * changes the other two.
     */
    var fallbackName: String?
        get() = phone
        set(value) { phone = value }
    var subtitle: String?
        get() = phone
        set(value) { phone = value }
    var description: String?
        get() = phone
        set(value) { phone = value }
    /**
     * avatar, imagePath, avatarImage and avatarUrl all store into avatarPath.
     */
    var avatar: String?
        get() = avatarPath
        set(value) { avatarPath = value }
    var imagePath: String?
        get() = avatarPath
        set(value) { avatarPath = value }
    var avatarImage: String?
        get() = avatarPath
        set(value) { avatarPath = value }
    var avatarUrl: String?
        get() = avatarPath
        set(value) { avatarPath = value }
    var emoji: String?
        get() = imageUrl
        set(value) { imageUrl = value }
    var textStyle: String?
        get() = avatarData
        set(value) { avatarData = value }
    var avatarText: String?
        get() = avatarData
        set(value) { avatarData = value }
    /**
     * avatarBg, colorIndex, avatarResId and color share avatarIndex, which is -1 until set.
     */
    var avatarBg: Int
        get() = avatarIndex
        set(value) { avatarIndex = value }
    var colorIndex: Int
        get() = avatarIndex
        set(value) { avatarIndex = value }
    var avatarResId: Int
        get() = avatarIndex
        set(value) { avatarIndex = value }
    var color: Int
        get() = avatarIndex
        set(value) { avatarIndex = value }
    var mute: Boolean
        get() = checked
        set(value) { checked = value }
    var muted: Boolean
        get() = checked
        set(value) { checked = value }
    var groupChat: Boolean
        get() = isGroup
        set(value) { isGroup = value }
    /**
     * Sets isGroup itself, so turning showMemberName on also marks the chat as a group.
     */
    var showMemberName: Boolean
        get() = isGroup
        set(value) { isGroup = value }
    /**
     * -1 unless this row is a member row, where it holds the group's id.
     */
    var groupId: Long
        get() = memberId
        set(value) { memberId = value }
    var startTime: Long
        get() = timestamp
        set(value) { timestamp = value }
    var type: Int
        get() = avatarType
        set(value) { avatarType = value }
    var isSelected: Boolean
        get() = selected
        set(value) { selected = value }
    /**
     * chats and messages return the same members list object, so adding to it through either name
     * changes the group's members.
     */
    var chats: MutableList<ChatModel>
        get() = members
        set(value) { members = value }
    var messages: MutableList<ChatModel>
        get() = members
        set(value) { members = value }

    // The names CreateChatViewModel.copyChats reads the picked chats' columns under.
    var message: String?
        get() = name
        set(value) { name = value }
    var image: String?
        get() = imageUrl
        set(value) { imageUrl = value }
    /**
     * Shares avatarData with textStyle and avatarText.
     */
    var status: String?
        get() = avatarData
        set(value) { avatarData = value }
    var isSender: Boolean
        get() = checked
        set(value) { checked = value }
    /**
     * Shares avatarType with type; writing a reaction changes the avatar kind.
     */
    var reaction: Int
        get() = avatarType
        set(value) { avatarType = value }

    /** A group of more than two members is drawn with the big layout. */
    val isBigGroup: Boolean
        get() = members.size > 2

    /**
     * A method form of the isGroup flag for callers that call it rather than read the field.
     */
    fun isGroup(): Boolean = isGroup

    /**
     * Returns null for any index outside 0 until members.size, negative ones included.
     */
    fun getMemberAt(index: Int): ChatModel? = members.getOrNull(index)

    /**
     * 5 members gives the first 3; 2 gives both; 1 gives just that one; an empty list gives an
     * empty list.
     */
    fun getDisplayMemberList(): List<ChatModel> = members.take(if (isBigGroup) 3 else 2)

    override fun describeContents(): Int = 0

    /**
     * writeValue writes a type marker before id, so a null id survives the round trip; Booleans go
     * as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(avatarPath)
        dest.writeString(imageUrl)
        dest.writeString(avatarData)
        dest.writeInt(avatarIndex)
        dest.writeInt(if (checked) 1 else 0)
        dest.writeInt(if (isGroup) 1 else 0)
        dest.writeLong(memberId)
        dest.writeLong(timestamp)
        dest.writeInt(avatarType)
        // Each member is written through its own writeToParcel, so nested members and their
        // lastMessage go too.
        dest.writeTypedList(members)
        // writeParcelable records the class name and handles a null lastMessage.
        dest.writeParcelable(lastMessage, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatModel> = object : Parcelable.Creator<ChatModel> {
            override fun createFromParcel(source: Parcel): ChatModel {
                // Kotlin evaluates the arguments left to right, so the reads happen in the order
                // of the writes above.
                val chat = ChatModel(
                    source.readValue(Long::class.java.classLoader) as Long?,
                    source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readInt(),
                    source.readInt() != 0, source.readInt() != 0, source.readLong(),
                    source.readLong(), source.readInt()
                )
                // Fills the new chat's members list, read with this same CREATOR.
                source.readTypedList(chat.members, CREATOR)
                // Read with Message's class loader, so the class name written by writeParcelable
                // can be resolved.
                chat.lastMessage = source.readParcelable(Message::class.java.classLoader)
                return chat
            }

            // An array of nulls of the given size, for Parcel to fill.
            override fun newArray(size: Int): Array<ChatModel?> = arrayOfNulls(size)
        }
    }
}
