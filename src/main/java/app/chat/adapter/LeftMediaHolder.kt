/*
 * Binds a message with two media items shown side by side. Left messages use imageFirst and
 * imageSecond, and right messages use imageThird and imageFourth. Each image loads from its own
 * URL with fraction 0.5 and a cap of AppUtils.dp(240), and one isVideo flag controls both play
 * icons. For group senders on the left, the label's bottom margin depends on its width compared
 * with a fixed dimension resource rather than with the screen size.
 */
package app.chat.adapter

import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prankmessage.model.local.ChatModel
import com.text.message.conversation.prank.R
import app.binding.ImageGridBinding
import toast.AppUtils
import java.util.Arrays

class LeftMediaHolder(
    val state: MessageAdapter,
    binding: ImageGridBinding,
) : MessageViewHolder<ImageGridBinding>(state, binding) {
    override fun getLeftBorderType(): Int = R.id.imLeftMedia2

    override fun getRightBorderType(): Int = R.id.imRightMedia2

    override fun bindMessage(position: Int) {
        super.bindMessage(position)
        binding.apply {
            val message = state.messages[position]
            when {
                message.isLeft -> {
                    // Reads mediaUrls[0] and [1], so a message with fewer than two URLs throws
                    // here; any further URLs are not shown.
                    BindingAdapters.loadImage(
                        imageFirst,
                        state.messages[position].mediaUrls[0],
                        state.screenSize,
                        0.5f,
                        AppUtils.dp(240)
                    )
                    BindingAdapters.loadImage(
                        imageSecond,
                        state.messages[position].mediaUrls[1],
                        state.screenSize,
                        0.5f,
                        AppUtils.dp(240)
                    )
                    // Both icons always get the same visibility, so a pair never mixes a photo
                    // look with a video look.
                    if (state.messages[position].isVideo) {
                        iconSecond.visibility = View.VISIBLE
                        iconFirst.visibility = View.VISIBLE
                    } else {
                        iconSecond.visibility = View.GONE
                        iconFirst.visibility = View.GONE
                    }
                    // Every left message needs its chat, or the !! cast throws. A group's label
                    // is measured by the name or phone it shows.
                    val sender: ChatModel = state.messages[position].chat!!
                    if (sender.isGroup()) {
                        val paint: Paint = textLabel.getPaint()
                        // With a single text in the list, the loop only measures the label.
                        val texts: List<String> = Arrays.asList(
                            *arrayOf<String>(
                                textLabel.text.toString()
                            )
                        )
                        var maxWidth = 0.0f
                        for (text in texts) {
                            val width: Float = paint.measureText(text)
                            if (width > maxWidth) {
                                maxWidth = width
                            }
                        }
                        val params: ConstraintLayout.LayoutParams = textLabel.getLayoutParams() as ConstraintLayout.LayoutParams
                        val totalWidth: Float = maxWidth + AppUtils.dp(36)
                        // The limit is the pixel size of
                        // conversation_single_media_item_width_in_couple. If the label width plus
                        // AppUtils.dp(36) exceeds it and the reaction type is not 1, the margin
                        // becomes AppUtils.dp(16); otherwise it is 0.
                        val maxAllowedWidth =
                            binding.getRoot().context.resources.getDimensionPixelSize(R.dimen.conversation_single_media_item_width_in_couple)
                        params.bottomMargin =
                            if (totalWidth > maxAllowedWidth && state.messages[position].getReactionType() != 1) AppUtils.dp(
                                16
                            ) else 0
                        textLabel.setLayoutParams(params)
                    }
                }
                else -> {
                    // Right messages use the second pair of images with the same URL indices and
                    // sizes, and skip the label.
                    BindingAdapters.loadImage(
                        imageThird,
                        state.messages[position].mediaUrls[0],
                        state.screenSize,
                        0.5f,
                        AppUtils.dp(240)
                    )
                    BindingAdapters.loadImage(
                        imageFourth,
                        state.messages[position].mediaUrls[1],
                        state.screenSize,
                        0.5f,
                        AppUtils.dp(240)
                    )
                    if (state.messages[position].isVideo) {
                        iconThird.visibility = View.VISIBLE
                        iconFourth.visibility = View.VISIBLE
                    } else {
                        iconThird.visibility = View.GONE
                        iconFourth.visibility = View.GONE
                    }
                }
            }
        }
    }
}
