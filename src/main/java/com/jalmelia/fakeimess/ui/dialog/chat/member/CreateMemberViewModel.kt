package com.jalmelia.fakeimess.ui.dialog.chat.member

import androidx.lifecycle.MutableLiveData
import chat.viewmodel.ChatViewModel
import com.jalmelia.fakeimess.app.PrankApp
import resource.ChatListRefresh
import resource.DataResponse

class CreateMemberViewModel(
                                 prankApp: PrankApp) : ChatViewModel(prankApp) {
    val stateLiveData = MutableLiveData<DataResponse<*>>(ChatListRefresh())

    /**
     * Throws if chatModel is still null, so a chat model must be set before refresh runs.
     */
    override fun refresh() {
        stateLiveData.j(DataResponse.DataSuccess(chatModel!!))
    }
}
