/*
 * Sizes an ImageView to match a loaded bitmap's proportions and then shows the bitmap in it. When
 * Glide delivers the bitmap, the view's width becomes widthRatio times the shorter screen side.
 * Its height follows the bitmap's aspect ratio, capped at maxHeight. A second Glide request then
 * puts the bitmap into the view. The view's layout parameters must be ConstraintLayout ones, or
 * the cast fails.
 */
package app.imageloader

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.min

class ImageViewTargetSizer(
    private val imageView: ImageView,
    private val screenPoint: Point,
    private val widthRatio: Float,
    private val maxHeight: Int
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val layoutParams: ConstraintLayout.LayoutParams =
            imageView.layoutParams as ConstraintLayout.LayoutParams

        val min = min(screenPoint.y, screenPoint.x)
        layoutParams.width = (min * widthRatio).toInt()
        var height = maxHeight
        // A zero-width bitmap keeps maxHeight, which avoids dividing by zero.
        if (resource.width > 0) {
            // Example: on a 1080x1920 screen with widthRatio 0.5 the width is 540, and a 400x300
            // bitmap gives 540*300/400 = 405, lowered to maxHeight if larger.
            val adjustedHeight: Int =
                layoutParams.width * resource.height / resource.width
            height = if (adjustedHeight > maxHeight) maxHeight else adjustedHeight
        }

        layoutParams.height = height
        imageView.layoutParams = layoutParams

        Glide
            .with(imageView)
            .load(resource)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imageView)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
