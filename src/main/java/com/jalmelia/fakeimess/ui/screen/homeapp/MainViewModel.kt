package com.jalmelia.fakeimess.ui.screen.homeapp

import chat.viewmodel.BaseViewModel
import com.jalmelia.fakeimess.app.PrankApp
import data.Repository
import util.FlowUtils

class MainViewModel(
                    val prankApp: PrankApp) : BaseViewModel() {
    val repository = Repository(13)

    val mainLiveData = FlowUtils.map(20, events)

    val loadingLiveData = FlowUtils.map(21, events)

    /**
     * Stored references work because mainLiveData and loadingLiveData are declared, and set,
     * above.
     */
    override val title = mainLiveData

    override val subtitle = loadingLiveData

}
