/*
 * Extends the base message view model. It exposes lists derived from the base event and state
 * streams, plus aliases of base-class fields. loadPhotos saves the selected photos through the use
 * case and reports each emitted result to a handler with index 4. A loading state in loadState
 * guards against starting the save twice.
 */
package com.jalmelia.fakeimess.ui.screen.myphoto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.chat3.ViewModelEventHandler
import app.chat.list.ChatFilterFunction
import com.jalmelia.fakeimess.app.PrankApp
import kotlinx.coroutines.launch
import media.CompositeJob
import app.viewmodel.BaseMessageViewModel
import app.myphoto.SelectionTitleMapper as PhotoTitleFactory
import result.LoadingEvent as LoadingState
import usecase.PhotoUseCase

class MyPhotoViewModel(app: PrankApp, mPhotoUseCase: PhotoUseCase) :
    BaseMessageViewModel(app, mPhotoUseCase) {

    /**
     * Recomputed each time eventLiveData changes, and only while it is observed.
     */
    val allPhotos = eventLiveData.map(ChatFilterFunction(2)::apply)
    @JvmField
    val selectedPhotos = state.map(PhotoTitleFactory(app, 0)::apply)
    @JvmField
    val previewPhotos = eventLiveData.map(PhotoTitleFactory(app, 1)::apply)

    /** The names the screen, its binding and its listeners read this state by. */
    @JvmField
    val photos: CompositeJob = disposables
    @JvmField
    val photoModel: CompositeJob = disposables
    @JvmField
    val photoState: CompositeJob = disposables
    val selection: CompositeJob
        get() = disposables
    @JvmField
    val loadState: MutableLiveData<Any?> = stateLiveData
    @JvmField
    val photosLiveData: MutableLiveData<Any?> = stateLiveData
    @JvmField
    val isSelectMode: LiveData<Any?> = loadingLiveData
    @JvmField
    val hasSelectedItems: LiveData<Any?> = messageLiveData
    @JvmField
    val mediaList: LiveData<Any?> = eventLiveData
    @JvmField
    val isSelecting: LiveData<Any?> = mappedLiveData

    /**
     * loadData and reloadPhotos both just call loadMessage.
     */
    fun loadData() = loadMessage()

    fun reloadPhotos() = loadMessage()

    fun loadPhotos() {
        val loadState = this.loadState
        // Setting LoadingState before launching makes a second call during a save return without
        // doing anything.
        if (loadState.value !is LoadingState) {
            loadState.value = LoadingState()
            viewModelScope.launch {
                // Only photos marked isSelected are saved. With none selected, an empty list is
                // passed. The flow is collected in viewModelScope.
                photoUseCase.save(app, disposables.photos.filter { it.isSelected })
                    .collect(ViewModelEventHandler(this@MyPhotoViewModel, 4))
            }
        }
    }
}
