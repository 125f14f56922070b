package com.jalmelia.fakeimess.ui.widget.resizing

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * The avatar's initials below API 26 (layout_avatar): a text view whose text shrinks to fit it.
 */
class AutoResizeTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 40, 1, TypedValue.COMPLEX_UNIT_SP)
    }
}
