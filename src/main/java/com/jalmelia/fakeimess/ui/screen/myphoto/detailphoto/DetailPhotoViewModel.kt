/*
 * Backs the photo detail screen. loadPhoto puts a LoadingEvent into the shared stateLiveData and
 * launches photoListSaveCoroutine in viewModelScope. photoState and photoLiveData give the base
 * class's disposables and stateLiveData other names.
 */
package com.jalmelia.fakeimess.ui.screen.myphoto.detailphoto

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import media.CompositeJob
import media.PhotoItem
import result.LoadingEvent
import com.jalmelia.fakeimess.app.PrankApp
import kotlinx.coroutines.launch
import usecase.CoroutineConfig as PhotoUseCase
import app.viewmodel.BaseMessageViewModel
import app.gallery.photoListSaveCoroutine

class DetailPhotoViewModel(
    app: PrankApp,
    mPhotoUseCase: PhotoUseCase
) : BaseMessageViewModel(app, mPhotoUseCase) {
    /** The names the viewer's callbacks read this state by. */
    @JvmField
    val photoState: CompositeJob = disposables
    @JvmField
    val photoLiveData: MutableLiveData<Any?> = stateLiveData

    fun loadPhoto(photoModel: PhotoItem) {
        // While the state still holds a LoadingEvent, further calls are ignored, so repeated taps
        // start only one coroutine.
        if (stateLiveData.value !is LoadingEvent) {
            stateLiveData.value = LoadingEvent()
            viewModelScope.launch(
                block = { photoListSaveCoroutine(this@DetailPhotoViewModel, photoModel) }
            )
        }
    }
}
