package com.jalmelia.fakeimess.ui.dialog.chat.member

import androidx.lifecycle.MutableLiveData
import chat.viewmodel.ChatViewModel
import com.jalmelia.fakeimess.app.PrankApp
import result.ChatListRefresh
import result.ChatListEvent
import result.Success
import androidx.lifecycle.viewModelScope
import app.member.dialog.MemberCreationCoroutine
import com.prankmessage.model.local.ChatModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreateMemberViewModel(
                                 prankApp: PrankApp) : ChatViewModel(prankApp) {
    val stateLiveData = MutableLiveData<ChatListEvent>(ChatListRefresh())

    /**
     * Throws if chatModel is still null, so a chat model must be set before refresh runs.
     */
    override fun refresh() {
        stateLiveData.value = Success(chatModel!!)
    }

    /** Starts editing member, or a new member when it is null. */
    @Suppress("UNCHECKED_CAST")
    fun setData(member: ChatModel?) {
        viewModelScope.launch(block = MemberCreationCoroutine(member, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The member as it is edited (null until it is set). */
    val pickedState get() = state

    /** The member dialog's names for refresh, setTitle, setSubtitle and applyModel. */
    fun addMembers() = refresh()

    fun onNameChanged(name: String?) = setTitle(name?.trim())

    fun onPhoneChanged(phone: String?) = setSubtitle(phone?.trim())

    fun onAvatarPicked(model: ChatModel) = applyModel(model)
}
