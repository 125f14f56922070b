package app.base

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.result.d_2
import androidx.databinding.ViewDataBinding
import b0.i_2

abstract class ScreenshotFragment<V : ViewDataBinding> : BackHandlingFragment<V>() {
    val resultLauncher: d_2 = P(c.d_2(), i_2(this, 19)) as d_2
    abstract fun loadData()
    abstract fun setupObservers()

    fun captureBitmap(): Bitmap? {
        with(binding.root) {
            // A view that has not been laid out has zero size, and createBitmap throws on zero
            // width or height, so null is returned instead.
            return if (width > 0 && height > 0) {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    draw(Canvas(this))
                }
            } else null // Trả về null nếu view không hợp lệ
        }
    }
}
