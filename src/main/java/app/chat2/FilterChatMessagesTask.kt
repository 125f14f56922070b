/*
 * Emits Success with a new list of the photo items whose chatId equals the given id, or every item
 * when the id is Long.MAX_VALUE. Empty input or no match yields an empty list.
 */
package app.chat2

import media.PhotoItem
import result.Success
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.filterChatMessagesTask(
    messages: List<PhotoItem>,
    chatId: Long
) {

    val filterItems = arrayListOf<PhotoItem>()
    if (messages.isNotEmpty()) {
        // Long.MAX_VALUE keeps every message
        if (chatId == Long.MAX_VALUE) {
            filterItems.addAll(messages)
        } else {
            val collected = messages.filter { item1 -> item1.chatId == chatId }
            if (collected.isNotEmpty()) {
                filterItems.addAll(collected)
            }
        }
    }
    emit(Success(data = filterItems.toList()))
}
