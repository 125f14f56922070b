/*
 * Loads photos under a fixed name, handing each emission to a ViewModelEventHandler tagged 5.
 */
package app.viewmodel

import app.chat3.ViewModelEventHandler

suspend fun photoLoadCoroutine(photoViewModel: BaseMessageViewModel) {
    photoViewModel.photoUseCase.loadPhotos("Fun-Prank-Im")
        .collect(ViewModelEventHandler(photoViewModel, 5))
}
