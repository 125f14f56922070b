package com.jalmelia.fakeimess.ui.widget.chat.audiovisualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.text.message.conversation.prank.R

/**
 * The waveform of a voice message: evenly spaced rounded bars in the colour of
 * android:backgroundTint, their heights following a fixed pattern across the view's width (the
 * holder sets the width from the message's duration).
 */
class AudioVisualizer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val barWidth = context.resources.getDimension(R.dimen.audio_visualizer_bar_width)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundTintList?.defaultColor ?: Color.GRAY
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = (width / (barWidth * 2)).toInt()
        val centerY = height / 2f
        for (i in 0 until count) {
            val level = LEVELS[i % LEVELS.size]
            val half = (height - barWidth) / 2f * level
            val x = barWidth + i * barWidth * 2
            canvas.drawLine(x, centerY - half, x, centerY + half, paint)
        }
    }

    companion object {
        private val LEVELS = floatArrayOf(0.3f, 0.6f, 1f, 0.7f, 0.4f, 0.8f, 0.5f, 0.9f, 0.35f, 0.65f)
    }
}
