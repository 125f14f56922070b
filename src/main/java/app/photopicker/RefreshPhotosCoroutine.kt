/*
 * Inserts a new photo at the front of the cached list on the main dispatcher, then republishes the
 * current album. The all-photos album is posted directly with the final flag true. Any other album
 * is re-filtered by the use case and collected by a ViewModelEventHandler.
 */
package app.photopicker

import app.chat3.ViewModelEventHandler
import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel
import com.text.message.conversation.prank.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.PhotoItem
import media.PhotoListState
import result.Success

suspend fun PickPhotoViewModel.addPhotoAndReload(photo: PhotoItem) {
    withContext(Dispatchers.Main.immediate) {
        photos.add(0, photo)
    }

    // Long.MAX_VALUE stands for the "all photos" album
    if (currentAlbumId == Long.MAX_VALUE) {
        stateLiveData.setValue(
            Success(
                PhotoListState(
                    2,
                    app.getString(R.string.all_photos),
                    photos,
                    multiSelect,
                    true
                )
            )
        )
        return
    }

    val photoFolderFlow = photoUseCase.getAlbumPhotos(photos, currentAlbumId)

    photoFolderFlow.collect(ViewModelEventHandler(this, 2))
}
