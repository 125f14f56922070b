package bubble

import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.prankmessage.model.local.Message
import com.text.message.conversation.prank.R

/** The width of the widest of the texts, drawn with this paint. */
fun Paint.measureTextWidth(texts: List<String>): Float = texts.maxOfOrNull { measureText(it) } ?: 0f

/**
 * A symbol-only text (1 to 3 emoji) is shown large without the bubble's padding, on the side of
 * its sender; any other text gets the bubble's padding.
 */
fun applyBubbleLayout(isSymbol: Boolean, isLeft: Boolean, textView: TextView) {
    val resources = textView.resources
    val horizontal = if (isSymbol) 0 else resources.getDimensionPixelSize(R.dimen.bubble_text_padding_horizontal)
    val vertical = if (isSymbol) 0 else resources.getDimensionPixelSize(R.dimen.bubble_text_padding_vertical)
    textView.setPadding(horizontal, vertical, horizontal, vertical)
    textView.gravity = (if (isLeft) Gravity.START else Gravity.END) or Gravity.CENTER_VERTICAL
}

/** The text of a message of many symbols, as shown in its bubble. */
fun Context.formatMessageText(text: String): CharSequence = text.trim()

/**
 * Sizes the bubble's container to the message's text, measured with this paint: the widest line
 * plus the bubble's padding, at most 70% of the screen's shorter side (less the check icon in
 * selection mode). Returns the width in pixels.
 */
fun Paint.measureBubble(
    context: Context,
    screenSize: Point,
    message: Message,
    container: View,
    isSymbol: Boolean,
    isSelectionMode: Boolean
): Int {
    val resources = context.resources
    val padding = if (isSymbol) 0 else 2 * resources.getDimensionPixelSize(R.dimen.bubble_text_padding_horizontal)
    var maxWidth = (minOf(screenSize.x, screenSize.y) * 0.7f).toInt()
    if (isSelectionMode) {
        maxWidth -= resources.getDimensionPixelSize(R.dimen.message_avatar_size)
    }
    val textWidth = measureTextWidth(message.text.orEmpty().split('\n'))
    val width = minOf(Math.ceil(textWidth.toDouble()).toInt() + padding, maxWidth)
    container.layoutParams = container.layoutParams.apply { this.width = width }
    return width
}
