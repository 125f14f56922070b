/*
 * Adds a launcher for asking permissions at runtime, and a way to draw the fragment's root view
 * into a new bitmap, on top of back-press handling.
 */
package app.base

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding

abstract class ScreenshotFragment<V : ViewDataBinding> : BackHandlingFragment<V>() {
    /**
     * The launcher is registered in a field initializer, so it exists before the fragment is
     * created, as registerForActivityResult requires.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionsResult(it) }
    abstract fun loadData()
    abstract fun setupObservers()

    /** Gets the answer to the permissions asked for through [resultLauncher]. */
    open fun onPermissionsResult(result: Map<String, Boolean>) {}

    fun captureBitmap(): Bitmap? {
        with(binding.root) {
            // A zero width or height means the view is not laid out yet. A 1080x1920 view gives a
            // bitmap of about 8 MB at 4 bytes per pixel.
            return if (width > 0 && height > 0) {
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    draw(Canvas(this))
                }
            } else null // Trả về null nếu view không hợp lệ
        }
    }
}
