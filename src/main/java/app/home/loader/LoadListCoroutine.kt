package app.home.loader

import com.jalmelia.fakeimess.ui.screen.homeapp.MainViewModel
import result.ChatListError
import result.Success

/**
 * Loads the chat list of the given [MainViewModel] and publishes it, or an error state when it is empty.
 */
class LoadListCoroutine(private val viewModel: MainViewModel) {

    suspend fun loadList() {
        val loadList = viewModel.repository.loadChats(viewModel.prankApp)
        // An empty result is published as ChatListError with no cause, not as an empty Success.
        if (loadList.isNotEmpty()) {
            viewModel.events.value = Success(loadList)
        } else {
            viewModel.events.value = ChatListError(null)
        }
    }
}
