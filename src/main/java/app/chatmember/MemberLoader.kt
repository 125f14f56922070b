package app.chatmember

import com.jalmelia.fakeimess.ui.dialog.listchat.SydeViaViewModel

/**
 * Collect the chat list into the view model
 *
 * @param chatId A request chat id, or -1 to load without one
 */
suspend fun SydeViaViewModel.MemberLoader(chatId: Long): Unit {
    // Only -1 loads all chats. Any other id, including 0, loads that chat's chats.
    if (chatId != -1L) chatListUseCase.getChats(chatId)
        .collect(SydeViaCollector(this, 1))
    else chatListUseCase.getAllChats()
        .collect(SydeViaCollector(this, 0))
}
