package com.jalmelia.fakeimess.ui.widget.chat.chatview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The bubble around a text or voice message, drawn in the colour of android:backgroundTint. A
 * text of only 1 to 3 emoji is shown without a bubble (setSymbol(true)); applyBorder sets which
 * bubble of a group this is (1 first, 2 middle, 3 last, 4 alone), and only the last or a lone
 * bubble has the tail.
 */
class BubbleChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val shape = BubbleShape(context, attrs)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundTintList?.defaultColor ?: Color.LTGRAY
    }
    private var symbol = false

    init {
        setWillNotDraw(false)
    }

    fun setSymbol(symbol: Boolean) {
        this.symbol = symbol
        invalidate()
    }

    fun setBorder(border: Int) {
        shape.tail = border == 3 || border == 4
        shape.update(width, height)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shape.update(w, h)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!symbol) {
            canvas.drawPath(shape.path, paint)
        }
    }
}
