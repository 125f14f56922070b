package app.editdata

import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message

/**
 * What the edit-message dialog changes: the message, with the chat it belongs to (whose members
 * may be picked as the sender of a received group message).
 */
class EditMessageData(
    @JvmField val message: Message,
    @JvmField val conversation: ChatModel
) {
    /** The text of a text message, as the dialog's input changes it. */
    var messagePreview: String?
        get() = message.content
        set(value) {
            message.content = value
        }
}
