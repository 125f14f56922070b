package com.jalmelia.fakeimess.ui.widget.chat.chatview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image or video frame clipped to the bubble outline (see BubbleShape). */
class BubbleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val shape = BubbleShape(context, attrs)

    /** isTopBorder: the first or a middle bubble of a group, which has no tail. */
    fun setBubbleType(isTopBorder: Boolean) {
        shape.tail = !isTopBorder
        shape.update(width, height)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shape.update(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(shape.path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
