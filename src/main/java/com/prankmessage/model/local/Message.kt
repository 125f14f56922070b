/*
 * Holds one chat message for the screens and passes it between them as a Parcelable. The twelve
 * constructor values are the only stored state, and the many alias properties read and write them,
 * so a change through one name shows through all of its aliases. The data-class equals, hashCode
 * and copy cover only those twelve values; attachments, chat, sender and the bubble flags are
 * ignored there. Only attachments and sender travel in the parcel along with the twelve values.
 */
package com.prankmessage.model.local

import android.os.Parcel
import android.os.Parcelable

/**
 * One message of a chat. The twelve constructor values are the columns of MessageDb (type is
 * messageType, unread is delivered, incoming is received, mediaOption is isVideo); the screens read
 * them under several names, kept here as properties over one stored value each. The other members
 * are filled when a conversation is prepared (images of a type-3 message, the group sender, bubble
 * flags) or while a message is composed.
 */
data class Message @JvmOverloads constructor(
    @JvmField var id: Long? = null,
    @JvmField var chatId: Long = -1L,
    @JvmField var memberId: Long = -1L,
    @JvmField var type: Int = MessageType.TEXT,
    @JvmField var unread: Boolean = false,
    @JvmField var reactionType: Int = 1,
    @JvmField var content: String? = null,
    @JvmField var mediaPath: String? = null,
    @JvmField var incoming: Boolean = false,
    @JvmField var time: Long = System.currentTimeMillis(),
    @JvmField var duration: Long = 0L,
    @JvmField var mediaOption: Boolean = false
) : Parcelable {

    /**
     * Leaves id null, unread false, reactionType 1, content and mediaPath null, and duration 0;
     * only time is passed by the caller.
     */
    constructor(chatId: Long, memberId: Long, type: Int, time: Long) :
        this(null, chatId, memberId, type, time = time)

    /** The image paths of a type-3 message (stored as a JSON list in content). */
    @JvmField
    var attachments: MutableList<String> = ArrayList()

    /** The chat the message belongs to. */
    @JvmField
    var chat: ChatModel? = null

    /** The member who sent it, in a group chat. */
    @JvmField
    var sender: ChatModel? = null

    /**
     * Like the other bubble flags below, it is not written to the parcel, so a message rebuilt
     * from a parcel has it false.
     */
    @JvmField
    var isSameChat: Boolean = false

    @JvmField
    var tail: Boolean = false

    @JvmField
    var lastInGroup: Boolean = false

    @JvmField
    var selected: Boolean = false

    @JvmField
    var editable: Boolean = false

    /**
     * Set by the edit dialog's status choice to whether its first button is checked, and unread is
     * copied from it at the same time.
     */
    @JvmField
    var firstChosen: Boolean = false

    @JvmField
    var optionChecked: Boolean = false

    /**
     * This and messageStatus both store into type, so setting either one changes the other.
     */
    var messageType: Int
        get() = type
        set(value) { type = value }
    var messageStatus: Int
        get() = type
        set(value) { type = value }
    var delivered: Boolean
        get() = unread
        set(value) { unread = value }
    var isUnread: Boolean
        get() = unread
        set(value) { unread = value }
    /**
     * Stores the inverse of unread: setting read to true stores unread as false.
     */
    var read: Boolean
        get() = !unread
        set(value) { unread = !value }
    var status: Int
        get() = reactionType
        set(value) { reactionType = value }
    var text: String?
        get() = content
        set(value) { content = value }
    var sticker: String?
        get() = content
        set(value) { content = value }
    var mediaJson: String?
        get() = content
        set(value) { content = value }
    var filesJson: String?
        get() = content
        set(value) { content = value }
    var media: String?
        get() = mediaPath
        set(value) { mediaPath = value }
    var attachment: String?
        get() = mediaPath
        set(value) { mediaPath = value }
    val received: Boolean
        get() = incoming
    var isReceived: Boolean
        get() = incoming
        set(value) { incoming = value }
    var isLeft: Boolean
        get() = incoming
        set(value) { incoming = value }
    /**
     * Stores the inverse of incoming, so fromMe = true makes received, isReceived and isLeft all
     * false.
     */
    var fromMe: Boolean
        get() = !incoming
        set(value) { incoming = !value }
    var progress: Long
        get() = duration
        set(value) { duration = value }
    /**
     * Narrows duration to Int, keeping only its low 32 bits; for example, a duration of
     * 5,000,000,000 reads back as 705,032,704.
     */
    var mediaIndex: Int
        get() = duration.toInt()
        set(value) { duration = value.toLong() }
    var isVideo: Boolean
        get() = mediaOption
        set(value) { mediaOption = value }
    val video: Boolean
        get() = mediaOption
    var senderId: Long
        get() = memberId
        set(value) { memberId = value }
    /**
     * This and the other list aliases return the same list object, so an add through images is
     * also seen through files or mediaUrls.
     */
    var images: MutableList<String>
        get() = attachments
        set(value) { attachments = value }
    var mediaList: MutableList<String>
        get() = attachments
        set(value) { attachments = value }
    var mediaPaths: MutableList<String>
        get() = attachments
        set(value) { attachments = value }
    var paths: MutableList<String>
        get() = attachments
        set(value) { attachments = value }
    var files: MutableList<String>
        get() = attachments
        set(value) { attachments = value }
    var pendingAttachments: MutableList<String>
        get() = attachments
        set(value) { attachments = value }
    /**
     * Like member and replyTo, this reads the sender field, not chat.
     */
    var chatInfo: ChatModel?
        get() = sender
        set(value) { sender = value }
    var member: ChatModel?
        get() = sender
        set(value) { sender = value }
    var replyTo: ChatModel?
        get() = sender
        set(value) { sender = value }
    var mediaUrls: MutableList<String>
        get() = attachments
        set(value) { attachments = value }
    var stickerUrl: String?
        get() = content
        set(value) { content = value }

    fun getReactionType(): Int = reactionType

    /** The member who sent it (-1 for none). */
    fun getReplyId(): Long = memberId

    /** True for a message that names a member as its sender. */
    val groupChat: Boolean
        get() = memberId != -1L

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in CREATOR exactly; a field added to one side only
     * shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue also records a null id, which a plain writeLong could not.
        dest.writeValue(id)
        dest.writeLong(chatId)
        dest.writeLong(memberId)
        dest.writeInt(type)
        // Booleans are written as 1 or 0, and CREATOR reads any nonzero value as true.
        dest.writeInt(if (unread) 1 else 0)
        dest.writeInt(reactionType)
        dest.writeString(content)
        dest.writeString(mediaPath)
        dest.writeInt(if (incoming) 1 else 0)
        dest.writeLong(time)
        dest.writeLong(duration)
        dest.writeInt(if (mediaOption) 1 else 0)
        dest.writeStringList(attachments)
        // Null is allowed and reads back as a null sender.
        dest.writeParcelable(sender, flags)
    }

    companion object {
        /** The type of a plain text message. */
        const val WHATSAPP_MESSAGE_TEXT = MessageType.TEXT

        /**
         * Android looks up this static field by name to rebuild messages, so it must stay a
         * JvmField named CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            override fun createFromParcel(source: Parcel): Message {
                // Positional arguments follow the constructor order, which is also the write
                // order.
                val message = Message(
                    source.readValue(Long::class.java.classLoader) as Long?,
                    source.readLong(), source.readLong(), source.readInt(), source.readInt() != 0,
                    source.readInt(), source.readString(), source.readString(), source.readInt() != 0,
                    source.readLong(), source.readLong(), source.readInt() != 0
                )
                // Fills the empty list that the new message already owns instead of replacing it.
                source.readStringList(message.attachments)
                message.sender = source.readParcelable(ChatModel::class.java.classLoader)
                return message
            }

            override fun newArray(size: Int): Array<Message?> = arrayOfNulls(size)
        }
    }
}
