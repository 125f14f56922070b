package com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto

import androidx.lifecycle.viewModelScope
import bc.PhotoItem
import cc.LoadingEvent
import com.jalmelia.fakeimess.app.PrankApp
import kotlinx.coroutines.launch
import xb.PhotoUseCase
import app.viewmodel.BaseMessageViewModel
import app.gallery.PhotoListSaveCoroutine

class DetailPhotoViewModel(
    app: PrankApp,
    mPhotoUseCase: PhotoUseCase
) : BaseMessageViewModel(app, mPhotoUseCase) {
    fun loadPhoto(photoModel: PhotoItem) {
        // While the state is still a LoadingEvent, further calls do nothing, so repeated taps
        // launch only one coroutine.
        if (stateLiveData.value !is LoadingEvent) {
            stateLiveData.value = LoadingEvent()
            viewModelScope.launch(
                block = PhotoListSaveCoroutine(this, photoModel)
            )
        }
    }
}
