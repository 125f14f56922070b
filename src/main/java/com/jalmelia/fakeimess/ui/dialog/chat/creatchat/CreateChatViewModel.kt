package com.jalmelia.fakeimess.ui.dialog.chat.creatchat

import androidx.lifecycle.f0_2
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
    val chatsState = f0_2<ChatListEvent>(IdleEvent())
    val chatsFlow = FlowUtils.derive(1, uiState)

    override fun refresh() {
        val state = chatsState
        // A refresh is skipped while the current event's state equals 2. Otherwise loading is
        // posted before the use case runs.
        if (state.d()!!.state != 2) {
            state.j(LoadingEvent())
            viewModelScope.launch {
                chatsState.j(chatListUseCase())
            }
        }
    }

    fun copyChats(listChat: ArrayList<ChatModel>) {
        val state = uiState
        state.j(LoadingEvent())
        val messages = chatModel!!.messages
        // Each copy is a new ChatModel with a null first field and the current time, so it is not
        // the input object.
        val listChatCopy = listChat.flatMap {
            listOf(
                ChatModel(
                    null,
                    it.message,
                    it.name,
                    it.avatar,
                    it.image,
                    it.status,
                    it.type,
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
        state.j(Success(chatModel!!))
    }
}
