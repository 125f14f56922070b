package com.jalmelia.fakeimess.ui.dialog.chat.creatchat

import androidx.lifecycle.MutableLiveData
import app.chat3.LoadChatCoroutine
import app.chat3.LoadChatsTask
import androidx.lifecycle.viewModelScope
import cc.ChatListEvent
import cc.IdleEvent
import cc.LoadingEvent
import cc.Success
import com.jalmelia.fakeimess.app.PrankApp
import com.prankmessage.model.local.ChatModel
import dagger.hilt.android.lifecycle.HiltViewModel
import h4.FlowUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import chat.viewmodel.ChatViewModel
import xb.ChatListUseCase

@HiltViewModel
class CreateChatViewModel @Inject constructor(
    prankApp: PrankApp,
    val chatListUseCase: ChatListUseCase,
) : ChatViewModel(prankApp) {
    @JvmField
    val chatsState = MutableLiveData<ChatListEvent>(IdleEvent())
    val chatsFlow = FlowUtils.derive(1, uiState)

    /** The chat as it is edited (null until it is loaded). */
    val pickedState get() = state

    /** The result of a save: Success once stored, ChatListError when a group has no member. */
    val stateLiveData get() = chatsState

    /** Loads the chat chatId, or starts a new one (a group when createType) for -1. */
    fun loadChat(chatId: Long, createType: Boolean) {
        viewModelScope.launch { LoadChatCoroutine(this@CreateChatViewModel, chatId, createType).run() }
    }

    /** The create/edit chat dialog's names for applyModel and copyChats. */
    fun updateModel(model: ChatModel) = applyModel(model)

    fun onChatsPicked(listChat: ArrayList<ChatModel>) = copyChats(listChat)

    override fun refresh() {
        val state = chatsState
        // A refresh is skipped while the current event's state equals 2. Otherwise loading is
        // posted before the use case runs.
        if (state.value!!.state != 2) {
            state.value = LoadingEvent()
            viewModelScope.launch {
                LoadChatsTask(this@CreateChatViewModel).run()
            }
        }
    }

    fun copyChats(listChat: ArrayList<ChatModel>) {
        val state = uiState
        state.value = LoadingEvent()
        val messages = chatModel!!.messages
        // Each copy is a new ChatModel with a null first field and the current time, so it is not
        // the input object.
        val listChatCopy = listChat.flatMap {
            listOf(
                ChatModel(
                    null,
                    it.message,
                    it.phone,
                    it.avatar,
                    it.image,
                    it.status,
                    it.avatarIndex,
                    it.isSender,
                    false,
                    -1L,
                    System.currentTimeMillis(),
                    it.reaction
                )
            )
        }
        // Copies are appended after the existing messages. This needs chatModel to be set.
        messages.addAll(listChatCopy)
        state.value = Success(chatModel!!)
    }
}
