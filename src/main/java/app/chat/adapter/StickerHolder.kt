/*
 * Binds a sticker message, loading its stickerUrl into imageFirst for left messages or imageSecond
 * for right ones. For left messages in a group chat, the sender label's bottom margin is set from
 * its measured width compared with the sticker dimension resource.
 */
package app.chat.adapter

import android.graphics.Paint
import androidx.constraintlayout.widget.ConstraintLayout
import com.prankmessage.model.local.ChatModel
import com.text.message.conversation.prank.R
import app.binding.AbstractConversationDetailBinding as StickerBinding
import toast.AppUtils
import java.util.Arrays

class StickerHolder(
    val state: MessageAdapter,
    binding: StickerBinding,
) : MessageViewHolder<StickerBinding>(state, binding) {
    override fun getLeftBorderType(): Int = R.id.leftImSticker

    override fun getRightBorderType(): Int = R.id.rightImSticker

    override fun bindMessage(position: Int) {
        super.bindMessage(position)
        binding.apply {
            val message = state.messages[position]
            when {
                message.isLeft -> {
                    // Only stickerUrl is read and mediaUrls is never indexed, so a message with an
                    // empty media list binds without error.
                    BindingAdapters.loadSticker(imageFirst, state.messages[position].stickerUrl)
                    // Every left message needs its chat, or the !! cast throws. A group's label
                    // is measured by the name or phone it shows.
                    val sender: ChatModel = state.messages[position].chat!!
                    if (sender.isGroup()) {
                        val paint: Paint = textLabel.getPaint()
                        // A one-item list, so maxWidth ends up as the label's own width.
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
                        val stickerWidth: Int =
                            root.context.resources.getDimensionPixelSize(R.dimen.conversation_sticker_width)
                        // Example: with a conversation_sticker_width of 360, a label of 300 plus
                        // an AppUtils.dp(36) of 108 gives 408, which is over 360, so the margin is
                        // AppUtils.dp(16) unless the reaction type is 1; otherwise it is 0.
                        params.bottomMargin =
                            if (totalWidth > stickerWidth && state.messages[position].getReactionType() != 1) AppUtils.dp(
                                16
                            ) else 0
                        textLabel.setLayoutParams(params)
                    }
                }
                else -> {
                    // Right stickers have no group label to adjust.
                    BindingAdapters.loadSticker(imageSecond, state.messages[position].stickerUrl)
                }
            }
        }
    }
}
