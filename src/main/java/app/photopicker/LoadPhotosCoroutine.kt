/*
 * Builds the photo list for an album. The first call fetches every photo through the use case and
 * collects it into the view model's state. Later calls reuse the cached photos list: they publish
 * it directly for the all-photos album, or filter it by album id.
 */
package app.photopicker

import com.jalmelia.fakeimess.ui.dialog.photo.PickPhotoViewModel
import com.text.message.conversation.prank.R
import media.PhotoListState
import result.Success

suspend fun PickPhotoViewModel.collectPhotos(
    albumId: Long,
    multiSelect: Boolean
) {
    // An empty cache means nothing has been loaded yet, so albumId is ignored on this path.
    if (photos.isEmpty()) {
        val photoFlow = photoUseCase.getAllPhotos()

        photoFlow.collect(PhotoStateCollector(this, multiSelect, 0))
    } else {

        // Long.MAX_VALUE stands for the "all photos" album
        if (albumId == Long.MAX_VALUE) {
            // No flow is collected here; the cached list goes out synchronously under the
            // all-photos title.
            stateLiveData.setValue(
                Success(
                    PhotoListState(
                        2,
                        app.getString(R.string.all_photos),
                        photos,
                        multiSelect,
                        false
                    )
                )
            )
        } else {
            val photoFolderFlow = photoUseCase.getAlbumPhotos(photos, albumId)

            photoFolderFlow.collect(PhotoStateCollector(this, multiSelect, 1))
        }
    }
}
