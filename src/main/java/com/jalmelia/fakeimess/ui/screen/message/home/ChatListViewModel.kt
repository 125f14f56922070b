/*
 * Holds the chat list screen's LiveData: the editing flag, the read-all label, the selection flag,
 * and the friend, group and unread event streams. Several public fields are only aliases of these
 * same objects, so a write through any alias reaches every observer of that object. loadChats
 * posts a loading event and runs reloadChats in viewModelScope. The title and subtitle are derived
 * from the base state.
 */
package com.jalmelia.fakeimess.ui.screen.message.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chat.viewmodel.BaseViewModel
import app.chat.list.ChatFilterFunction
import app.chat.list.reloadChats
import com.jalmelia.fakeimess.app.PrankApp
import com.prankmessage.model.local.ChatModel
import com.text.message.conversation.prank.R
import kotlinx.coroutines.launch
import livedata.mapLiveData
import result.ChatListEvent
import result.ChatListRefresh as IdleState
import result.LoadingEvent as LoadingState
import usecase.ChatListUseCase
import usecase.ConversationUseCase as MessageUseCase
import usecase.CoroutineConfig as PhotoUseCase

class ChatListViewModel(
    @JvmField
    val app: PrankApp,
    val chatListUseCase: ChatListUseCase,
    val messageUseCase: MessageUseCase,
    val photoUseCase: PhotoUseCase
) : BaseViewModel() {

    /**
     * Starts false and is flipped by toggleMenu. The screen observes it and also calls toggleMenu
     * on back to leave selection mode.
     */
    @JvmField
    val editing = MutableLiveData(false)

    @JvmField
    val readAllTitle = MutableLiveData<String?>(null)
    @JvmField
    val selected = MutableLiveData(false)
    @JvmField
    val friendChats = MutableLiveData<ChatListEvent>(IdleState())
    @JvmField
    val groupChats = MutableLiveData<ChatListEvent>(IdleState())
    @JvmField
    val selectedIds = ArrayList<ChatModel>()
    /**
     * The same base state is mapped twice, with modes 0 and 1 of the filter function.
     */
    private val title = mapLiveData(state, ChatFilterFunction(0))
    private val subtitle = mapLiveData(state, ChatFilterFunction(1))
    override fun getTitle() = title
    override fun getSubtitle() = subtitle
    @JvmField
    val unreadCount = MutableLiveData<ChatListEvent>(IdleState())

    // The names the handlers and the binding use for the same streams: the chats, the list's
    // state, the capture result, the delete/read result (which also guards against a second run),
    // whether a chat is selected and the read button's label.
    @JvmField
    val chatList = selectedIds
    @JvmField
    val chatListState = events
    /**
     * The cast is unchecked, so a value of another type would fail only when a reader uses it as a
     * ChatListEvent.
     */
    @Suppress("UNCHECKED_CAST")
    val selectionEvents: MutableLiveData<ChatListEvent>
        get() = events as MutableLiveData<ChatListEvent>
    @JvmField
    val communityChats = friendChats
    @JvmField
    val chatsState = groupChats
    /**
     * chatsState, actionResult, selectedChatsState and actionDone are all the groupChats object,
     * so one setValue updates all four.
     */
    @JvmField
    val actionResult = groupChats
    @JvmField
    val selectedChatsState = groupChats
    @JvmField
    val actionDone = groupChats
    @JvmField
    val hasSelection = selected
    @JvmField
    val loading = selected
    @JvmField
    val readActionLabel = readAllTitle
    @JvmField
    val context = app

    init {
        // Set at construction, so the label is not null when the binding first reads it.
        readAllTitle.value = app.getString(R.string.action_read_all)
    }

    fun loadChats() {
        val state = selectionEvents
        // The !! depends on events always holding a value. When the current status is 2, no load
        // starts.
        if (state.value!!.status != 2) {
            // The loading event is posted synchronously, before the coroutine starts, so observers
            // see it immediately.
            state.value = LoadingState()
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModelScope.launch { reloadChats(this@ChatListViewModel) }
        }
    }

    fun toggleMenu() {
        // Safe to dereference only because editing is created with false and is never set to null
        // here.
        editing.value = !editing.value!!
    }
}
