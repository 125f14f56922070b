/*
 * Builds two values from the base events stream and returns them as its title and subtitle.
 */
package com.jalmelia.fakeimess.ui.dialog.listchat

import chat.viewmodel.BaseViewModel
import usecase.ChatListUseCase
import util.FlowUtils

class SydeViaViewModel(
                          val chatListUseCase: ChatListUseCase) : BaseViewModel() {
    val membersLiveData = FlowUtils.map(11, events)

    val selectedLiveData = FlowUtils.map(12, events)

    override fun getTitle() = membersLiveData

    override fun getSubtitle() = selectedLiveData

}
