/*
 * Drives a photo picker whose state lives in events. loadPhotos sets events to LoadingEvent and
 * runs collectPhotos in viewModelScope, keeping cursor and forceReload so that later pages reuse
 * them. refreshPhotos either asks for another page or sets endReachedLiveData to true. The other
 * values are derived from events.
 */
package com.jalmelia.fakeimess.ui.dialog.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import chat.viewmodel.BaseViewModel
import com.jalmelia.fakeimess.app.PrankApp
import com.text.message.conversation.prank.R
import kotlinx.coroutines.launch
import app.photopicker.PhotoLabelMapper
import app.photopicker.collectPhotos
import media.PhotoItem
import media.PhotoListState
import result.LoadingEvent
import result.Success
import usecase.CoroutineConfig
import util.FlowUtils

class PickPhotoViewModel(
                         @JvmField
                         val app: PrankApp,
                         val photoUseCase: CoroutineConfig) : BaseViewModel() {
    /**
     * Starts at Long.MAX_VALUE and is replaced by each loadPhotos call that is not skipped;
     * refreshPhotos passes it back in.
     */
    var cursor: Long = Long.MAX_VALUE

    val albumsLiveData = FlowUtils.map(13, events)

    val photosLiveData = FlowUtils.map(14, events)

    val selectedLiveData = FlowUtils.map(15, events)

    val previewLiveData = FlowUtils.map(16, events)

    fun loadPhotos(cursor: Long, forceReload: Boolean) {
        this.forceReload = forceReload

        // Ignores the call while a load is running, so repeated calls start no parallel jobs;
        // forceReload is stored even then, but cursor is not.
        if (events.value !is LoadingEvent) {
            events.value = LoadingEvent()

            this.cursor = cursor

            viewModelScope.launch(
                block = { collectPhotos(
                    cursor,
                    forceReload) })
        }
    }

    override fun getTitle() = countLiveData

    override fun getSubtitle() = selectedLiveData

    val pageLiveData = events.map(PhotoLabelMapper(this, 0)::apply)

    val countLiveData = events.map(PhotoLabelMapper(this, 1)::apply)

    @JvmField
    var forceReload = false

    /**
     * Defaults to the all_photos string resource, read once when the view model is built.
     */
    @JvmField
    var albumTitle: String = app.getString(R.string.all_photos)

    @JvmField val photos = ArrayList<PhotoItem>()

    val endReachedLiveData = MutableLiveData<Boolean>(false)

    val errorLiveData = FlowUtils.map(17, events)

    fun refreshPhotos() {
        if (events.value is Success) {
            // Example: a Success whose PhotoListState type is 2 ends paging; any other type
            // reloads from the stored cursor with the stored forceReload. The cast throws if a
            // Success carries anything else.
            if (((events.value as Success).data as PhotoListState).type == 2) {
                endReachedLiveData.value = true
            } else {
                loadPhotos(cursor, forceReload)
            }
        } else {
            endReachedLiveData.value = true
        }

    }

    // The names the picker's views and jobs read these values by.
    val stateLiveData get() = events

    val photoResponse get() = events

    val currentAlbumId get() = cursor

    val multiSelect get() = forceReload

    val enabled get() = albumsLiveData

    val loading get() = photosLiveData

    val label get() = selectedLiveData

    val visible get() = previewLiveData

    val pickPhotos get() = errorLiveData

    val photoTitle get() = pageLiveData
}
