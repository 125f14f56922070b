/*
 * Runs as a suspend lambda over a coroutine scope it doesn't use. It collects the use case's
 * delete flow and reloads the current chat on each Success, which needs currentChat and its id to
 * be non-null.
 */
package app.chat.conversation

import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.CoroutineScope
import result.Success
import kotlin.coroutines.Continuation

/** Deletes the messages, then loads the conversation again. */
class LoadMessagesJob(
    private val viewModel: ConversationViewModel,
    private val messages: List<*>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.messageUseCase.delete(messages as List<Message>).collect {
            if (it is Success) {
                viewModel.loadChat(viewModel.currentChat!!.id!!)
            }
        }
    }
}
