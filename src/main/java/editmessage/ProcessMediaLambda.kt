/*
 * Extension functions on EditMessageViewModel load a message's details and save the edited
 * message. Both report progress through the view model's events, which the edit dialog observes.
 * loadDetailMessage first fetches the chat by chatId, then streams the message's state into
 * onMessageLoaded. saveMessage first stores image media in parallel, then writes the message and
 * posts the update results.
 */
package editmessage

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jalmelia.fakeimess.ui.dialog.editmessage.EditMessageViewModel
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import com.prankmessage.model.local.MessageType
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import result.ChatListError
import result.LoadingEvent
import result.Success

fun EditMessageViewModel.loadDetailMessage(message: Message) {
    // While events holds a LoadingEvent, a second call does nothing.
    if (events.value !is LoadingEvent) {
        events.value = LoadingEvent()
        viewModelScope.launch {
            messageDetailRepository.getMessageDetail(message.chatId).collect { result ->
                if (result is Success) {
                    val chat = result.data as ChatModel
                    // Requires a saved message id. Collecting this flow suspends the outer
                    // collector, so the chat flow's next result waits until this flow completes.
                    messageRepository.getChatDetail(message.id!!, chat).collect { state ->
                        onMessageLoaded(state)
                    }
                } else if (result is ChatListError) {
                    // The repository's error is passed on as is, so the dialog shows its detail.
                    events.value = result
                }
            }
        }
    }
}

fun EditMessageViewModel.saveMessage() {
    viewModelScope.launch {
        // actionMedia must be set before saving.
        if (actionMedia!!.message.type == MessageType.IMAGE) {
            // Resolve every media path to a stored file in parallel
            val jobs = ArrayList<Deferred<File?>>()
            for (path in actionMedia!!.message.mediaPaths) {
                jobs.add(async { messageRepository.saveMediaFile(context, path) })
            }
            // Failed saves (null files) are dropped. If three paths are given and one save fails,
            // two absolute paths remain. If every save fails, the old paths are kept.
            val paths = jobs.awaitAll().filterNotNull().flatMap { listOf(it.absolutePath) }
            if (paths.isNotEmpty()) {
                actionMedia!!.message.mediaPaths.clear()
                actionMedia!!.message.mediaPaths.addAll(paths)
                actionMedia!!.message.mediaJson = Gson().toJson(paths)
            }

            val updateFlow = messageRepository.updateMessage(actionMedia!!.message)
            // pendingItems is copied to a list, so later changes to it don't reach this query.
            val itemsFlow = messageRepository.observeItems(pendingItems.toList())
            // combine emits only after both flows have produced a value, then again on each new
            // value from either. The items value is discarded and only the latest update result is
            // posted.
            combine(updateFlow, itemsFlow) { updateResult, _ -> updateResult }
                .collect { events.value = it }
        } else {
            messageRepository.updateMessage(actionMedia!!.message).collect { events.value = it }
        }
    }
}
