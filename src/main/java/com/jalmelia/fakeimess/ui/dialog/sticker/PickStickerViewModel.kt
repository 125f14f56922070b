/*
 * loadStickers sets events to LoadingEvent and launches load in viewModelScope, ignoring calls
 * while a load is already running. Two values derived from events serve as the title and subtitle.
 */
package com.jalmelia.fakeimess.ui.dialog.sticker

import androidx.lifecycle.viewModelScope
import chat.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import result.LoadingEvent
import app.sticker.load
import usecase.CoroutineConfig
import util.FlowUtils

class PickStickerViewModel(
                           val photoUseCase: CoroutineConfig) : BaseViewModel() {
    val stickersLiveData = FlowUtils.map(18, events)

    val selectedLiveData = FlowUtils.map(19, events)

    override fun getTitle() = stickersLiveData

    override fun getSubtitle() = selectedLiveData

    fun loadStickers(showStickers: Boolean) {
        if (events.value !is LoadingEvent) {
            events.value = LoadingEvent()

            viewModelScope.launch(
                block = { load(
                    showStickers) })
        }
    }
}
