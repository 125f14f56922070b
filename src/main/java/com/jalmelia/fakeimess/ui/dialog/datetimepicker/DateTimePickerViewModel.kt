package com.jalmelia.fakeimess.ui.dialog.datetimepicker

import androidx.lifecycle.MutableLiveData
import chat.viewmodel.BaseViewModel
import com.jalmelia.fakeimess.app.PrankApp
import resource.ChatListRefresh
import resource.DataResponse
import app.preview.DateTimePreviewModel
import usecase.MessageUseCase
import util.FlowUtils

class DateTimePickerViewModel(
                              app: PrankApp,
                              val messageUseCase: MessageUseCase) : BaseViewModel() {
    val dateLiveData = MutableLiveData<DataResponse<*>>(ChatListRefresh())

    var messageState: DateTimePreviewModel? = null

    /**
     * A getter, not a stored value. hourLiveData is declared below, so a stored initializer here
     * would read it before it is set.
     */
    override val title get() = hourLiveData

    override val subtitle get() = minuteLiveData

    val hourLiveData = FlowUtils.map(2, events)

    val minuteLiveData = FlowUtils.map(3, events)

    val secondLiveData = FlowUtils.map(4, events)

    val amPmLiveData = FlowUtils.map(5, events)

    /**
     * Requires messageState to be set and curTimeMessageIndex to lie within allTimeMessage, or
     * this throws.
     */
    fun updateMessageTime(time: Long) {
        messageState!!.allTimeMessage[messageState!!.curTimeMessageIndex].time = (time)
        // The entry is changed in place first, so the DataSuccess wraps a state that already holds
        // the new time.
        events.j(DataResponse.DataSuccess(messageState!!))
    }
}
