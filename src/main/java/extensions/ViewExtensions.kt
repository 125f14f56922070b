package extensions

import android.content.res.Resources
import com.jalmelia.fakeimess.ui.widget.chat.chatview.BubbleChatView
import kotlin.math.roundToInt

/** This many dp in pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** Shapes the bubble for its place in a group of messages (1 first, 2 middle, 3 last, 4 alone). */
fun BubbleChatView.applyBorder(border: Int) {
    setBorder(border)
}
