package com.jalmelia.fakeimess.ui.dialog.editmessage

import androidx.lifecycle.MutableLiveData
import chat.viewmodel.BaseViewModel
import com.jalmelia.fakeimess.app.PrankApp
import editmessage.CheckedChangeHandler
import app.model.DetailMessageInfoModel
import resource.ChatListRefresh
import resource.DataResponse
import toggle.ToggleCheckListener
import usecase.ChatListUseCase
import usecase.MessageUseCase
import util.FlowUtils

class EditMessageViewModel(
                           val app: PrankApp,
                           val chatListUseCase: ChatListUseCase,
                           val messageUseCase: MessageUseCase) : BaseViewModel() {
    val stateLiveData = MutableLiveData<DataResponse<*>>(ChatListRefresh())

    var messageState: DetailMessageInfoModel? = null

    /**
     * Getters, because deleteLiveData and sendLiveData are declared below and are not yet set when
     * these lines would otherwise run.
     */
    override val title get() = deleteLiveData

    override val subtitle get() = sendLiveData

    /**
     * Unlike every other stream here, this one is mapped from stateLiveData rather than from
     * events.
     */
    val editLiveData = FlowUtils.map(6, stateLiveData)

    val deleteLiveData = FlowUtils.map(7, events)

    val sendLiveData = FlowUtils.map(8, events)

    val saveLiveData = FlowUtils.map(9, events)

    val cancelLiveData = FlowUtils.map(10, events)

    val pendingItems = ArrayList<Any>()

    val itemListener = CheckedChangeHandler(this)

    val clickListener = ToggleCheckListener(this, 1)
}
