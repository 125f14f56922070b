package app.home.loader

import com.jalmelia.fakeimess.ui.screen.homeapp.MainViewModel
import state.ChatListError
import state.Success

/**
 * Loads the chat list of the given [MainViewModel] and publishes it, or an error state when it is empty.
 */
class LoadListCoroutine(private val viewModel: MainViewModel) {

    suspend fun loadList() {
        val loadList = viewModel.repository.loadChats(viewModel.app)
        // An empty result is published as ChatListError with no cause, not as an empty Success.
        if (loadList.isNotEmpty()) {
            viewModel.listLiveData.j(Success(loadList))
        } else {
            viewModel.listLiveData.j(ChatListError(null))
        }
    }
}
