package app.photopicker

import app.photopicker.PhotoStateCollector
import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel
import model.PhotoListState

/**
 * Reuses the cached photos list and suspends until the flow completes.
 */
suspend fun PickPhotoViewModel.collectSelectedPhotos(state: PhotoListState) {
    val selectedPhotosFlow = photoUseCase.getSelectedPhotos(photos)

    selectedPhotosFlow.collect(PhotoStateCollector(this, 1, state))
}
