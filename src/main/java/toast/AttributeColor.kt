package toast

import android.content.Context
import android.util.TypedValue
import androidx.annotation.ColorInt

/** The colour the theme gives [attr]; 0 when the theme does not set it. */
@ColorInt
fun Context.getAttributeColor(attr: Int): Int {
    val typedArray = obtainStyledAttributes(TypedValue().data, intArrayOf(attr))
    @ColorInt val result = typedArray.getColor(0, 0)
    typedArray.recycle()
    return result
}
