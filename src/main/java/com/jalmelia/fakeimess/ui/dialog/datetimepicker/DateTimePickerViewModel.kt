/*
 * Holds the state of a date-and-time picker: messageState points at the message list and the index
 * of the message being timed. updateMessageTime writes a new time into that message and posts the
 * whole state as Success to events, which the hour, minute, second and am/pm values are built
 * from.
 */
package com.jalmelia.fakeimess.ui.dialog.datetimepicker

import androidx.lifecycle.MutableLiveData
import chat.viewmodel.BaseViewModel
import com.jalmelia.fakeimess.app.PrankApp
import com.prankmessage.model.local.Message
import result.ChatListRefresh
import result.Success
import app.preview.DateTimePreviewModel
import usecase.MessageUseCase
import util.FlowUtils

class DateTimePickerViewModel(
                              app: PrankApp,
                              val messageUseCase: MessageUseCase) : BaseViewModel() {
    @JvmField
    val dateLiveData = MutableLiveData<Any?>(ChatListRefresh())

    @JvmField
    var messageState: DateTimePreviewModel? = null

    override fun getTitle() = hourLiveData

    override fun getSubtitle() = minuteLiveData

    val hourLiveData = FlowUtils.map(2, events)

    val minuteLiveData = FlowUtils.map(3, events)

    @JvmField
    val secondLiveData = FlowUtils.map(4, events)

    @JvmField
    val amPmLiveData = FlowUtils.map(5, events)

    /**
     * Needs messageState to be set first, or the !! throws; the item at curTimeMessageIndex must
     * be a Message, or the cast fails.
     */
    fun updateMessageTime(time: Long) {
        (messageState!!.allTimeMessage[messageState!!.curTimeMessageIndex] as Message).time = (time)
        events.value = Success(messageState!!)
    }

    /** The conversation use case, as the loading and saving jobs name it. */
    val repository get() = messageUseCase
}
