package com.jalmelia.fakeimess.ui.dialog.sticker

import androidx.lifecycle.viewModelScope
import chat.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import resource.LoadingEvent
import app.sticker.LoadStickersCoroutine
import usecase.CoroutineConfig
import util.FlowUtils

class PickStickerViewModel(
                           val photoUseCase: CoroutineConfig) : BaseViewModel() {
    val stickersLiveData = FlowUtils.map(18, events)

    val selectedLiveData = FlowUtils.map(19, events)

    override val title = stickersLiveData

    override val subtitle = selectedLiveData

    /**
     * A call made while events holds a LoadingEvent starts nothing, so repeated calls do not
     * launch parallel loads.
     */
    fun loadStickers(showStickers: Boolean) {
        if (events.value !is LoadingEvent) {
            events.j(LoadingEvent())

            viewModelScope.launch(
                block = LoadStickersCoroutine(
                    this@PickStickerViewModel,
                    showStickers))
        }
    }
}
