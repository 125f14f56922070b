/*
 * Passes the bitmap, the view model's context and a fixed name to the photo use case, then
 * collects the result with ChatListCollector using argument 0.
 */
package app.chat.list

import android.graphics.Bitmap
import com.jalmelia.fakeimess.ui.screen.message.home.ChatListViewModel
import app.chat.list.ChatListCollector as ChatCollector
import result.ChatListError

suspend fun sendImageCoroutine(
    bitmap: Bitmap?,
    viewModel: ChatListViewModel
) {
    // A null bitmap sets friendChats to ChatListError and returns without calling the use case.
    if (bitmap == null) {
        viewModel.friendChats.value = ChatListError(null)
        return
    }
    viewModel.photoUseCase.invoke(viewModel.context, bitmap, "Fun-Prank-Im")
        .collect(ChatCollector(viewModel, 0))
}
