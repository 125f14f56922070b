package com.jalmelia.fakeimess.ui.screen.message.chats

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalmelia.fakeimess.app.PrankApp
import com.prankmessage.model.local.ChatModel
import com.prankmessage.model.local.Message
import app.chat.conversation.SaveMessageTask
import com.prankmessage.model.local.MessageType
import conversation.ConversationInfoModel
import kotlinx.coroutines.launch
import result.ChatListRefresh as Idle
import result.LoadingEvent
import result.Success
import usecase.ChatListUseCase
import usecase.MessageUseCase
import usecase.PhotoUseCase
import chat.viewmodel.BaseViewModel

class ConversationViewModel(
    private val app: PrankApp,
    private val chatListUseCase: ChatListUseCase,
    val messageUseCase: MessageUseCase,
    private val photoUseCase: PhotoUseCase
) : BaseViewModel() {

    /** The application, as the tasks read it. */
    val prankApp: PrankApp
        get() = app

    /** The message being composed: typed text, picked media, a sticker or a voice duration. */
    @JvmField
    var currentMessage: Message? = Message()
    /** The loaded conversation: the chat, its unread count, selection mode and its messages. */
    var chatInfo: ConversationInfoModel? = null
    @JvmField
    var currentChat: ChatModel? = null
    var selectionMode: Boolean = false

    @JvmField
    val messageLiveData = MutableLiveData<Message?>(currentMessage)
    /**
     * Acts as a busy flag: LoadingEvent while an insert runs, Idle otherwise.
     */
    @JvmField
    val loadingLiveData = MutableLiveData<Any>(Idle())
    /** A message changed in place (a new reaction), to redraw its row. */
    @JvmField
    val chatLiveData = MutableLiveData<Message?>()
    /** The screenshot: Success(path) or ChatListError. */
    @JvmField
    val pendingLiveData = MutableLiveData<Any>(Idle())

    private val info: LiveData<ConversationInfoModel?> = events.map { ((it as? Success)?.data as? ConversationInfoModel) }

    /** The views' states, as the screen's binding reads them. */
    @JvmField
    val loading: LiveData<Boolean> = events.map { it is LoadingEvent }
    @JvmField
    val badgeCount: LiveData<Int?> = info.map { it?.chatInfo?.unreadCount }
    @JvmField
    val chatModel: LiveData<ChatModel?> = info.map { it?.chatInfo?.chatModel }
    @JvmField
    val actionMode: LiveData<Boolean> = info.map { it?.isPinned == true }
    /** Nothing to send: the send button records a voice message instead. */
    @JvmField
    val voiceMode: LiveData<Boolean> = messageLiveData.map { !hasContent(it) }
    /** A sticker waits to be sent. */
    @JvmField
    val panelVisible: LiveData<Boolean> = messageLiveData.map { it?.type == MessageType.STICKER }
    /** Photos or videos wait to be sent. */
    @JvmField
    val sharing: LiveData<Boolean> = messageLiveData.map { it?.type == MessageType.IMAGE }
    /** A message is being saved. */
    @JvmField
    val composeMode: LiveData<Boolean> = loadingLiveData.switchMap { MutableLiveData(it is LoadingEvent) }

    override fun getTitle(): LiveData<*> = chatModel.map { it?.title }

    override fun getSubtitle(): LiveData<*> = chatModel.map { it?.subtitle }


    /**
     * A call made while an insert runs is dropped, not queued. With no currentMessage it only sets
     * the flag and clears it again.
     */
    fun loadMessages(isDelayed: Boolean, model: ChatModel?) {
        if (loadingLiveData.value !is LoadingEvent) {

            loadingLiveData.value = LoadingEvent()
            viewModelScope.launch {
                SaveMessageTask(this@ConversationViewModel, isDelayed, model).run()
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
                chatInfo = chat
                currentChat = chat.chatInfo.chatModel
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
     * Requires currentMessage. Sets status 2, drops all attachments, the sticker or file list, the
     * duration and the video flag, and publishes the message again.
     */
    fun resetCurrentMessage() {
        currentMessage!!.messageStatus = 2
        currentMessage!!.attachment = null
        currentMessage!!.pendingAttachments.clear()
        currentMessage!!.apply { content = null; duration = 0L; mediaOption = false }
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

            @Suppress("UNCHECKED_CAST")
            val items = chatInfo!!.messages as List<Message>
            if (!items.isEmpty()) {
                viewModelScope.launch {
                    messageUseCase.updateSelection(items, message)
                    // Selection mode starts with the given message selected and ends with none.
                    items.forEach { it.selected = selectionMode && message != null && it.id == message.id }
                    events.value = Success(chatInfo!!.apply { isPinned = selectionMode; isSelected = false })
                }
            }
        }
    }

    fun isEditing(): Boolean = selectionMode

    fun cancelEditing() = toggleSelection(null)

    fun startEditing(message: Message) = toggleSelection(message)

    fun selectContact(message: Message?) = toggleSelection(message)

    /** Sends the pending message as me. */
    fun sendMessage() = loadMessages(false, null)

    /** The other side sends the pending message; in a group, the member picked. */
    fun onChatPicked(isReceived: Boolean, member: ChatModel?) = loadMessages(isReceived, member)

    /** Whether the message has something to send: text, or media, a sticker or a voice length. */
    fun hasContent(message: Message?): Boolean = when (message?.type) {
        null -> false
        MessageType.TEXT -> !message.text.isNullOrEmpty()
        else -> message.type == MessageType.AUDIO || message.type == MessageType.IMAGE || message.type == MessageType.STICKER
    }

    /** Saves the screenshot in the app's pictures; its path (or the error) goes to pendingLiveData. */
    fun capture(bitmap: Bitmap) {
        viewModelScope.launch {
            photoUseCase.invoke(app, bitmap, "Fun-Prank-Im").collect { pendingLiveData.value = it }
        }
    }
}
