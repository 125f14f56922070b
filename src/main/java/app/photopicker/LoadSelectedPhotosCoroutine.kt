/*
 * Asks the use case for the selected photos among the cached list and writes each emission to
 * events. A success is wrapped in a list state that keeps the given title and multi-select flag,
 * and anything else becomes ChatListError.
 */
package app.photopicker

import app.photopicker.PhotoStateCollector
import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel
import media.PhotoItem
import media.PhotoListState
import result.ChatListError
import result.Success

suspend fun PickPhotoViewModel.collectSelectedPhotos(state: PhotoListState) {
    val selectedPhotosFlow = photoUseCase.getSelectedPhotos(photos)

    selectedPhotosFlow.collect {
        // The albums are listed under the current album's title.
        @Suppress("UNCHECKED_CAST")
        events.value = if (it is Success) Success(PhotoListState(1, state.title, it.data as List<PhotoItem>, state.multiSelect, false)) else ChatListError(null)
    }
}
