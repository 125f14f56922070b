/*
 * Exposes the data of a Success event as its title and, as its subtitle, whether events holds a
 * LoadingEvent; any event other than Success maps the data to null.
 */
package com.jalmelia.fakeimess.ui.screen.homeapp

import androidx.lifecycle.map
import chat.viewmodel.BaseViewModel
import com.jalmelia.fakeimess.app.PrankApp
import data.Repository
import result.LoadingEvent
import result.Success

class MainViewModel(
                    val prankApp: PrankApp) : BaseViewModel() {
    val repository = Repository(13)

    val mainLiveData = events.map { (it as? Success)?.data }

    val loadingLiveData = events.map { it is LoadingEvent }

    override fun getTitle() = mainLiveData

    override fun getSubtitle() = loadingLiveData

}
