package com.jalmelia.fakeimess.ui.screen.message.chats

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalmelia.fakeimess.app.PrankApp
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import kotlinx.coroutines.launch
import livedata.LiveDataMapper
import selection.SelectionState
import transforms.ConversationSwitchMapper
import uistate.Idle
import uistate.LoadingEvent
import uistate.Success
import usecase.ChatListUseCase
import usecase.MessageUseCase
import usecase.PhotoUseCase
import chat.viewmodel.BaseViewModel

class ConversationViewModel(
    private val app: PrankApp,
    private val chatListUseCase: ChatListUseCase,
    private val messageUseCase: MessageUseCase,
    private val photoUseCase: PhotoUseCase
) : BaseViewModel() {

    var currentMessage: Message? = null
    var selection: SelectionState? = null
    var currentChat: ChatModel? = null
    var selectionMode: Boolean = false

    val messageLiveData = MutableLiveData<Message?>()
    /**
     * Acts as a busy flag: LoadingEvent while an insert runs, Idle otherwise.
     */
    val loadingLiveData = MutableLiveData<Any>(Idle())
    val chatLiveData = MutableLiveData<ChatModel?>()
    val pendingLiveData = MutableLiveData<Any>(Idle())

    override val stateLiveData = LiveDataMapper.map(22, events)
    override val errorLiveData = LiveDataMapper.map(23, events)
    val shared = loadingLiveData.switchMap(ConversationSwitchMapper(this, 22))
    val dataLiveData = LiveDataMapper.map(24, events)
    val mediaLiveData = LiveDataMapper.map(25, messageLiveData)
    val timeLiveData = LiveDataMapper.map(26, messageLiveData)
    val photoLiveData = LiveDataMapper.map(27, messageLiveData)
    val memberLiveData = LiveDataMapper.map(28, events)
    val messageListLiveData = LiveDataMapper.map(29, events)


    /**
     * A call made while an insert runs is dropped, not queued. With no currentMessage it only sets
     * the flag and clears it again.
     */
    fun loadMessages(isDelayed: Boolean, model: ChatModel?) {
        if (loadingLiveData.value !is LoadingEvent) {

            loadingLiveData.value = LoadingEvent()
            viewModelScope.launch {
                currentMessage?.let { messageUseCase.insert(it) }
                // viewModelScope resumes on the main thread, so the value can be set directly.
                loadingLiveData.value = Idle()
            }
        }
    }

    /**
     * Same guard on events, so only one chat load runs at a time; every load also leaves selection
     * mode.
     */
    fun loadChat(chatId: Long) {
        if (events.value !is LoadingEvent) {

            events.value = LoadingEvent()
            selectionMode = false
            viewModelScope.launch {
                val chat = chatListUseCase.getChat(chatId)
                currentChat = chat
                events.value = Success(chat)
            }
        }
    }

    /**
     * Requires currentMessage. Marks it with status 5, records the media index, clears the
     * attachment, then saves it.
     */
    fun updateMessageStatus(type: Int, status: Boolean) {
        currentMessage!!.messageStatus = 5
        currentMessage!!.mediaIndex = type
        currentMessage!!.attachment = null
        loadMessages(status, null)
    }

    /**
     * Requires currentMessage. Sets status 2, drops all attachments and publishes the message
     * again.
     */
    fun resetCurrentMessage() {
        currentMessage!!.messageStatus = 2
        currentMessage!!.attachment = null
        currentMessage!!.pendingAttachments.clear()
        messageLiveData.value = currentMessage!!
    }

    /**
     * Status 3 or 4 counts as pending; with no current message nothing is pending.
     */
    fun hasPendingMessage(): Boolean {
        currentMessage?.let {
            return it.messageStatus == 3 || it.messageStatus == 4
        }
        return false
    }

    /**
     * Ignored until a chat has loaded, and selection must be set by then. The store is updated
     * only when items is not empty.
     */
    fun toggleSelection(message: Message?) {
        if (events.value is Success) {
            selectionMode = !selectionMode

            val items = selection!!.items
            if (!items.isEmpty()) {
                viewModelScope.launch {
                    messageUseCase.updateSelection(items, message)
                }
            }
        }
    }


}
