package com.jalmelia.fakeimess.ui.dialog.editmessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.editdata.EditMessageData
import chat.viewmodel.BaseViewModel
import com.jalmelia.fakeimess.app.PrankApp
import editmessage.CheckedChangeHandler
import app.model.DetailMessageInfoModel
import com.prankmessage.model.local.ChatModel
import result.ChatListRefresh
import result.Success
import toggle.ToggleListener
import usecase.ChatListUseCase
import usecase.MessageUseCase
import util.FlowUtils

class EditMessageViewModel(
                           val app: PrankApp,
                           val chatListUseCase: ChatListUseCase,
                           val messageUseCase: MessageUseCase) : BaseViewModel() {
    val stateLiveData = MutableLiveData<Any?>(ChatListRefresh())

    @JvmField
    var detailMessageInfo: DetailMessageInfoModel? = null

    /**
     * Getters, because deleteLiveData and sendLiveData are declared below and are not yet set when
     * these lines would otherwise run.
     */
    override fun getTitle() = deleteLiveData

    override fun getSubtitle() = sendLiveData

    /**
     * Unlike every other stream here, this one is mapped from stateLiveData rather than from
     * events.
     */
    val editLiveData = FlowUtils.map(6, stateLiveData)

    val deleteLiveData = FlowUtils.map(7, events)

    val sendLiveData = FlowUtils.map(8, events)

    val saveLiveData = FlowUtils.map(9, events)

    val cancelLiveData = FlowUtils.map(10, events)

    val pendingItems = ArrayList<String>()

    val itemListener = CheckedChangeHandler(this)

    val clickListener = ToggleListener(this, 1)

    /** The message being edited, with its chat; set once loaded. */
    @JvmField
    var editData: EditMessageData? = null

    // The names the dialog, its binding and the dispatcher read these by: the edit state (posted
    // again after each change), the message, the save state and the two listeners.
    val actionMedia get() = editData

    @JvmField
    val state = stateLiveData

    @JvmField
    val editEvent = stateLiveData

    @JvmField
    val message = editLiveData

    @JvmField
    val saveState = events

    @JvmField
    val messageLiveData = MutableLiveData<Any?>()

    @JvmField
    val optionListener = clickListener

    @JvmField
    val choiceListener = itemListener

    /** The status choice shows for a sent message. */
    @JvmField
    val editVisible = stateLiveData.map { it.editData()?.message?.isReceived == false }

    /** The sender list shows for a received message of a group. */
    @JvmField
    val cancelVisible = stateLiveData.map { it.editData()?.let { data -> data.message.isReceived && data.conversation.isGroup } == true }

    val messageDetailRepository get() = chatListUseCase

    val messageRepository get() = messageUseCase

    val context get() = app

    private fun Any?.editData() = (this as? Success)?.data as? EditMessageData

    /** The message and its chat are loaded: they become the edit state. */
    fun onMessageLoaded(state: Any?) {
        val detail = (state as? Success)?.data as? DetailMessageInfoModel
        if (detail == null) {
            events.value = state
            return
        }
        detailMessageInfo = detail
        detail.message.firstChosen = detail.message.delivered
        detail.message.optionChecked = detail.message.mediaOption
        editData = EditMessageData(detail.message, detail.chatModel)
        events.value = ChatListRefresh()
        stateLiveData.value = Success(editData)
    }

    /** A group member was picked as the sender of the received message. */
    fun onMediaChanged(sender: ChatModel) {
        val data = editData ?: return
        data.message.sender = sender
        data.message.senderId = sender.id ?: -1L
        stateLiveData.value = Success(data)
    }

    /** A picture was dropped ([removed]; its file goes once saved) or some were added. */
    fun onActionMediaChanged(removed: String?, added: List<String>) {
        val data = editData ?: return
        if (removed != null && data.message.attachments.remove(removed)) {
            pendingItems.add(removed)
        }
        data.message.attachments.addAll(added)
        stateLiveData.value = Success(data)
    }
}
