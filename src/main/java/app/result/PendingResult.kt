package app.result

import com.prankmessage.model.local.Message

/** Told by the edit-message dialog once the changed message is saved (the conversation reloads). */
fun interface PendingResult {
    fun onMessageSaved(message: Message)
}
