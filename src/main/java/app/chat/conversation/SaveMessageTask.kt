/*
 * Saves the view model's current message and hands the result to ChatResultCollector. run stops
 * early when there is no message, when a text-type message has empty text, or when any other type
 * is not 3, 4 or 5. Otherwise it stamps direction, chat id, time and member, clears the id, and
 * for type 3 swaps file names for absolute paths before saving.
 */
package app.chat.conversation

import com.google.gson.Gson
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationViewModel
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import result.ChatListError

class SaveMessageTask(
    private val viewModel: ConversationViewModel,
    private val isSender: Boolean,
    private val chatModel: ChatModel?
) : SuspendTask<Unit> {

    override suspend fun run() {
        val current = viewModel.currentMessage
        if (current == null
            || when (current.type) {
                Message.WHATSAPP_MESSAGE_TEXT -> current.text.isNullOrEmpty()
                else -> current.type != 5 && current.type != 3 && current.type != 4
            }
        ) {
            return
        }

        viewModel.currentMessage!!.isReceived = isSender
        viewModel.currentMessage!!.chatId = viewModel.currentChat!!.id!!
        // The id is cleared here, and ChatResultCollector sets it from the Success data after the
        // save.
        viewModel.currentMessage!!.id = null
        // A message carries the time it is sent.
        viewModel.currentMessage!!.time = System.currentTimeMillis()
        chatModel?.let {
            viewModel.currentMessage!!.memberId = it.id!!
        }

        if (viewModel.currentMessage!!.type == 3) {
            // Resolve every attached file in parallel, then keep their absolute paths
            val files = coroutineScope {
                viewModel.currentMessage!!.files.map {
                    async { FindChatTask(viewModel, it).run() }
                }.awaitAll()
            }.toMutableList().flatMap { listOf(it.absolutePath) }
            viewModel.currentMessage!!.files.clear()
            if (files.isNotEmpty()) {
                viewModel.currentMessage!!.files.addAll(files)
                viewModel.currentMessage!!.filesJson = Gson().toJson(files)
            }
            // With no resolved files, such as an empty list, it reports ChatListError instead of
            // saving.
            if (viewModel.currentMessage!!.files.isEmpty()) {
                viewModel.loadingLiveData.value = ChatListError()
                return
            }
        }
        viewModel.messageUseCase.save(viewModel.currentMessage!!)
            .collect(ChatResultCollector(viewModel, chatModel))
    }
}
