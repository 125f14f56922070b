package app.reaction

import adapter.ReactionListener
import androidx.lifecycle.viewModelScope
import app.chat.conversation.UpdateMessageStatusTask
import app.common.ChatDependencies
import kotlinx.coroutines.launch

/**
 * Hears the reaction picked in the reaction popup (kind 1): the message of the conversation gets
 * it (tapping its current reaction removes it), it is saved and its row redrawn, and the popup
 * closes.
 */
class ReactionPickListener(private val fragment: EmojiReactionFragment, private val kind: Int) : ReactionListener {

    override fun onReactionMessage(position: Int) {
        val picked = fragment.message ?: return
        val screen = fragment.bitmapPair?.screen ?: return
        val viewModel = screen.viewModel
        val message = screen.mConversationAdapter.messages.firstOrNull { it.id == picked.id } ?: picked
        val code = ChatDependencies.values(7)[position + 1]
        val reaction = if (message.reactionType == code) 1 else code
        viewModel.viewModelScope.launch {
            UpdateMessageStatusTask(message, reaction, viewModel).run()
        }
        fragment.releaseResources()
    }
}
