/*
 * Saves one photo through the view model's use case with the app context, passing each emission to
 * a ViewModelEventHandler tagged 6.
 */
package app.gallery

import com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto.DetailPhotoViewModel
import app.chat3.ViewModelEventHandler
import media.PhotoItem

suspend fun photoListSaveCoroutine(
    viewModel: DetailPhotoViewModel,
    photos: PhotoItem
) {
    viewModel.photoUseCase.save(viewModel.app, listOf(photos))
        .collect(
            ViewModelEventHandler(viewModel, 6)
        )
}
