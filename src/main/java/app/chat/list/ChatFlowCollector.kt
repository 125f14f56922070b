/*
 * Collects values from a flow for the chat list. The target is cast at each emit to whatever type
 * the mode expects, so a mismatched target only fails once the first value arrives.
 */
package app.chat.list

import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import result.ChatListError
import result.ChatListEvent
import result.Success

/**
 * Mode 0 handles the result of deleting the chat at [position] for a [ChatListViewModel];
 * any other mode forwards each value, tagged with [position], to a channel.
 */
class ChatFlowCollector(
    private val target: Any,
    private val position: Int,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // The value is cast to ChatListEvent before the Success check, so a value of any
                // other type throws ClassCastException instead of taking the else branch.
                if ((value as ChatListEvent) is Success) {
                    val viewModel = target as ChatListViewModel
                    // Throws IndexOutOfBoundsException if position is not below the current size
                    // of selectedIds.
                    viewModel.selectedIds.removeAt(position)
                    if (viewModel.selectedIds.isEmpty()) {
                        viewModel.selectionEvents.value = ChatListError(null)
                    }
                    viewModel.unreadCount.value = Success(position)
                } else {
                    (target as ChatListViewModel).unreadCount.value = ChatListError(null)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Channel<IndexedValue<Any?>>).send(IndexedValue(position, value))
                // Yields after each send so that other coroutines can run between values.
                yield()
            }
        }
    }
}
