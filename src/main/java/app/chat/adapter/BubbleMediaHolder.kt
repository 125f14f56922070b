/*
 * Binds a single media message into a chat bubble on the left or right side of the conversation.
 * bindMessage runs the base bind first. It then reads the message at the position, loads the first
 * media URL into the bubble for that side, and shows a play icon for video. For left messages from
 * a group, it also sets the sender label's bottom margin by comparing the label's width with the
 * media width.
 */
package app.chat.adapter

import android.graphics.Paint
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prankmessage.model.local.ChatModel
import com.text.message.conversation.prank.R
import app.binding.ItemMessageMediaBindingBase as BubbleMediaBinding
import toast.AppUtils
import java.util.Arrays

class BubbleMediaHolder(
    val state: MessageAdapter,
    binding: BubbleMediaBinding,
) : MessageViewHolder<BubbleMediaBinding>(state, binding) {
    override fun getLeftBorderType(): Int = R.id.bubbleMedia

    override fun getRightBorderType(): Int = R.id.rightBubbleMedia

    override fun bindMessage(position: Int) {
        super.bindMessage(position)
        binding.apply {
            val message = state.messages[position]
            when {
                message.isLeft -> {
                    // True only when messageTextBorder is 1 or 2; any other value gives false.
                    val isTopBorder = messageTextBorder == 2 || messageTextBorder == 1
                    bubbleMedia.setBubbleType(isTopBorder)
                    // Reads mediaUrls[0], so the message needs at least one URL or the indexing
                    // throws.
                    BindingAdapters.loadImage(
                        bubbleMedia,
                        state.messages[position].mediaUrls[0],
                        state.screenSize,
                        0.6f,
                        AppUtils.dp(300)
                    )
                    playIcon.visibility =
                        if (state.messages[position].isVideo) View.VISIBLE else View.GONE
                    // Every left message needs its chat, or the !! cast throws. A group's label
                    // is measured by the name or phone it shows.
                    val sender: ChatModel = state.messages[position].chat!!
                    if (sender.isGroup()) {
                        val paint: Paint = textLabel.getPaint()
                        // The list holds only the label's current text, so the loop leaves
                        // maxWidth at that text's measured width, or 0 for an empty label.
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
                        val screenSize = state.screenSize
                        // Media width is 60% of the shorter screen side
                        val maxAllowedWidth: Int =
                            ((if (screenSize.y > screenSize.x) screenSize.x else screenSize.y) * 0.6f).toInt()
                        // Example: a 1080x2340 screen gives a limit of 648. A label of 620 plus an
                        // AppUtils.dp(36) of 108 gives 728, which is over 648, so the margin is
                        // AppUtils.dp(16) unless getReactionType() returns 1, in which case it is
                        // 0.
                        params.bottomMargin =
                            if (totalWidth > maxAllowedWidth && state.messages[position].getReactionType() != 1) AppUtils.dp(
                                16
                            ) else 0
                        textLabel.setLayoutParams(params)
                    }
                }
                else -> {
                    // Right messages repeat the image and icon steps with the right-side views and
                    // have no group label to adjust.
                    val isTopBorder = messageTextBorder == 2 || messageTextBorder == 1
                    rightBubbleMedia.setBubbleType(isTopBorder)
                    BindingAdapters.loadImage(
                        rightBubbleMedia,
                        state.messages[position].mediaUrls[0],
                        state.screenSize,
                        0.6f,
                        AppUtils.dp(300)
                    )
                    rightPlayIcon.visibility =
                        if (state.messages[position].isVideo) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
