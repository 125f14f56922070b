package com.jalmelia.fakeimess.ui.screen.myphoto

import androidx.lifecycle.viewModelScope
import app.chat.list.ChatFilterFunction
import com.jalmelia.fakeimess.app.PrankApp
import kotlinx.coroutines.launch
import livedata.mapLiveData
import app.viewmodel.BaseMessageViewModel
import photo.PhotoLoadCoroutine
import photo.PhotoTitleFactory
import uistate.LoadingState
import usecase.PhotoUseCase

class MyPhotoViewModel(app: PrankApp, mPhotoUseCase: PhotoUseCase) :
    BaseMessageViewModel(app, mPhotoUseCase) {

    /**
     * Derived lists recompute whenever photos or state change.
     */
    val allPhotos = mapLiveData(photos, ChatFilterFunction(2))
    val selectedPhotos = mapLiveData(state, PhotoTitleFactory(app, 0))
    val previewPhotos = mapLiveData(photos, PhotoTitleFactory(app, 1))

    fun loadPhotos() {
        val loadState = this.loadState
        // While loadState holds a LoadingState, further calls do nothing, so only one load runs at
        // a time.
        if (loadState.value !is LoadingState) {
            loadState.value = LoadingState()
            viewModelScope.launch(block = PhotoLoadCoroutine(this, null))
        }
    }
}
