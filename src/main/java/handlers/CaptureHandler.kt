package handlers

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jalmelia.fakeimess.ui.screen.message.chats.ConversationScreen
import result.ChatListError

/**
 * Takes the screenshot a screen asked for (kind 7, the conversation): the screen's view as a
 * bitmap, saved by the view model; a view that can't be drawn gives an error.
 */
class CaptureHandler(private val screen: ConversationScreen, looper: Looper, private val kind: Int) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (kind == 7) {
            val bitmap = screen.captureBitmap()
            if (bitmap != null) {
                screen.viewModel.capture(bitmap)
            } else {
                screen.viewModel.pendingLiveData.value = ChatListError()
            }
        }
    }
}
