package com.jalmelia.fakeimess.ui.screen.message.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import chat.viewmodel.BaseViewModel
import app.chat.list.ChatFilterFunction
import app.chat.list.ReloadChatsCoroutine
import com.jalmelia.fakeimess.app.PrankApp
import com.text.message.conversation.prank.R
import kotlinx.coroutines.launch
import livedata.mapLiveData
import uistate.IdleState
import uistate.LoadingState
import usecase.ChatListUseCase
import usecase.MessageUseCase
import usecase.PhotoUseCase

class ChatListViewModel(
    val app: PrankApp,
    val chatListUseCase: ChatListUseCase,
    val messageUseCase: MessageUseCase,
    val photoUseCase: PhotoUseCase
) : BaseViewModel() {

    val editing = MutableLiveData(false)

    val readAllTitle = MutableLiveData<String?>(null)
    val selected = MutableLiveData(false)
    val friendChats = MutableLiveData(IdleState())
    val groupChats = MutableLiveData(IdleState())
    /**
     * A plain list, so changes to it notify no observer.
     */
    val selectedIds = ArrayList<String>()
    override val title = mapLiveData(state, ChatFilterFunction(0))
    override val subtitle = mapLiveData(state, ChatFilterFunction(1))
    val unreadCount = MutableLiveData(IdleState())

    init {
        // Replaces the initial null as soon as the view model is created.
        readAllTitle.value = app.getString(R.string.action_read_all)
    }

    fun loadChats() {
        val state = this.state
        // The !! throws if state holds no value. When status is 2 the call does nothing.
        if (state.value!!.status != 2) {
            state.value = LoadingState()
            // Runs in viewModelScope, so it is cancelled when the view model is cleared.
            viewModelScope.launch(block = ReloadChatsCoroutine(this, null))
        }
    }

    fun toggleMenu() {
        // editing starts as false and is only set here, so each call flips it between true and
        // false.
        editing.value = !editing.value!!
    }
}
