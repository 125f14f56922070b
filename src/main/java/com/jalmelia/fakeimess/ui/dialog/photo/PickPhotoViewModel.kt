package com.jalmelia.fakeimess.ui.dialog.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import chat.viewmodel.BaseViewModel
import com.jalmelia.fakeimess.app.PrankApp
import com.text.message.conversation.prank.R
import kotlinx.coroutines.launch
import photo.PickPhotoModel
import app.photopicker.LoadPhotosCoroutine
import app.photopicker.PhotoLabelMapper
import resource.DataResponse
import resource.LoadingEvent
import usecase.CoroutineConfig
import util.FlowUtils

class PickPhotoViewModel(
                         val app: PrankApp,
                         val photoUseCase: CoroutineConfig) : BaseViewModel() {
    /**
     * Holds Long.MAX_VALUE until loadPhotos records the cursor of a load it actually starts.
     */
    var cursor: Long = Long.MAX_VALUE

    val albumsLiveData = FlowUtils.map(13, events)

    val photosLiveData = FlowUtils.map(14, events)

    val selectedLiveData = FlowUtils.map(15, events)

    val previewLiveData = FlowUtils.map(16, events)

    fun loadPhotos(cursor: Long, forceReload: Boolean) {
        // Stored even when the call below is skipped, so a later refreshPhotos reuses the latest
        // flag.
        this.forceReload = forceReload

        // While events holds a LoadingEvent, no second coroutine starts and the cursor is left
        // unchanged.
        if (events.value !is LoadingEvent) {
            events.j(LoadingEvent())

            this.cursor = cursor

            viewModelScope.launch(
                block = LoadPhotosCoroutine(
                    this@PickPhotoViewModel,
                    cursor,
                    forceReload))
        }
    }

    override val title = photosLiveData

    override val subtitle = selectedLiveData

    val pageLiveData = Transformations.map(events, PhotoLabelMapper(this, 0))

    val countLiveData = Transformations.map(events, PhotoLabelMapper(this, 1))

    var forceReload = false

    var albumTitle: String = app.getString(R.string.all_photos)

    val photos = ArrayList<Any>()

    val endReachedLiveData = MutableLiveData<Boolean>(false)

    val errorLiveData = FlowUtils.map(17, events)

    /**
     * A DataSuccess with loadState 2 marks the end. Any other DataSuccess loads again from the
     * saved cursor. Anything else, a LoadingEvent included, also sets endReachedLiveData.
     */
    fun refreshPhotos() {
        if (events.value is DataResponse.DataSuccess<*>) {
            if ((events.value as DataResponse.DataSuccess<PickPhotoModel>).data.loadState == 2) {
                endReachedLiveData.j(true)
            } else {
                loadPhotos(cursor, forceReload)
            }
        } else {
            endReachedLiveData.j(true)
        }

    }
}
