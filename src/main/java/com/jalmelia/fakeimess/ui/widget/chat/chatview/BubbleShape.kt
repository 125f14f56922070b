package com.jalmelia.fakeimess.ui.widget.chat.chatview

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.text.message.conversation.prank.R

/**
 * The outline of a message bubble: rounded corners, with the corner on the sender's side at the
 * bottom kept small where the bubble carries the tail (the last or only bubble of a group).
 * Incoming bubbles (app:bubbleIncoming) have it on the left, sent ones on the right.
 */
class BubbleShape(context: Context, attrs: AttributeSet?) {

    private val radius = context.resources.getDimension(R.dimen.bubble_corner_radius)
    private val tailRadius = context.resources.getDimension(R.dimen.bubble_tail_radius)
    private val rect = RectF()
    val path = Path()

    val incoming: Boolean = context.obtainStyledAttributes(attrs, R.styleable.BubbleView).run {
        val value = getBoolean(R.styleable.BubbleView_bubbleIncoming, false)
        recycle()
        value
    }

    var tail = true

    fun update(width: Int, height: Int) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        val bottomLeft = if (tail && incoming) tailRadius else radius
        val bottomRight = if (tail && !incoming) tailRadius else radius
        path.reset()
        path.addRoundRect(
            rect,
            floatArrayOf(radius, radius, radius, radius, bottomRight, bottomRight, bottomLeft, bottomLeft),
            Path.Direction.CW
        )
    }
}
