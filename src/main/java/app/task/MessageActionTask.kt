package app.task

import android.os.Bundle
import app.result.PendingResult
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen
import com.prankmessage.model.local.Message
import editmessage.EditMessageDialog

/**
 * Runs after the interstitial a message action waits for. Kind 3 opens the edit dialog of the
 * message (under "Message").
 */
class MessageActionTask(
    private val screen: ConversationScreen,
    private val kind: Int,
    private val message: Message
) : (Boolean) -> Unit {

    override fun invoke(shown: Boolean) {
        if (kind == 3) {
            val dialog = EditMessageDialog()
            dialog.arguments = Bundle().apply { putParcelable("Message", message) }
            // Once the edit is saved, the conversation shows it.
            dialog.pendingResult = PendingResult { screen.viewModel.loadChat(screen.args.chatId) }
            dialog.show(screen.parentFragmentManager, "Edit-Message")
        }
    }
}
