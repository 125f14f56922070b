/*
 * Binds a voice-message row. After the shared row binding, it hands the Message to the layout and
 * borders the bubble on the message's side. It then sets that side's audio bar to a width that
 * grows with duration. Received rows that show a member name may also get extra space below the
 * name.
 */
package app.chat.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.VoiceMessageBaseBinding
import bubble.measureTextWidth
import com.prankmessage.model.local.Message
import com.text.message.conversation.prank.R
import extensions.applyBorder
import extensions.dp

class AudioMessageViewHolder(private val model: MessageAdapter, binding: VoiceMessageBaseBinding) : MessageViewHolder<VoiceMessageBaseBinding>(model, binding) {

    override fun getLeftBorderType(): Int {
        return R.id.leftBubbleChatView
    }

    override fun getRightBorderType(): Int =
        R.id.rightBubbleChatView

    override fun bindMessage(i: Int) {
        super.bindMessage(i)
        val view: VoiceMessageBaseBinding = (binding as VoiceMessageBaseBinding)
        view.setMessage(model.items[i] as Message)
        if ((model.items[i] as Message).isLeft) {
            view.leftBubbleChatView.applyBorder(getMessageTextBorder())
            // Độ rộng theo thời lượng (tối đa 60): từ 20% đến 40% chiều ngang màn hình
            val expectedWidth = ((minOf((model.items[i] as Message).duration.toInt(), 60) * 0.2f / 60 + 0.2f) * model.screenSize.x).toInt()
            // For example, 30 s on a 1080 px wide screen gives (30 * 0.2 / 60 + 0.2) * 1080 = 0.3
            // * 1080 = 324 px, and 90 s is capped at 60, giving 432 px.
            val barLayoutParams = view.audioVisualizer.layoutParams as ConstraintLayout.LayoutParams
            barLayoutParams.width = expectedWidth
            view.audioVisualizer.layoutParams = barLayoutParams
            // chat must be non-null here, because it is read with !!.
            if ((model.items[i] as Message).chat!!.showMemberName) {
                val senderTvBubbleWidth = view.tvMemberName.paint.measureTextWidth(arrayListOf(view.tvMemberName.text.toString()))
                val params = view.tvMemberName.layoutParams as ConstraintLayout.LayoutParams
                // The name gets a 16 dp bottom margin only when its text width plus 36 dp is wider
                // than the bar and reactionType is not 1. Otherwise the margin is reset to 0,
                // which also clears a value left by a recycled row.
                params.bottomMargin = if ((senderTvBubbleWidth + 36.dp) > expectedWidth && (model.items[i] as Message).reactionType != 1) 16.dp else 0
                view.tvMemberName.layoutParams = params
            }
        } else {
            view.rightBubbleChatView.applyBorder(getMessageTextBorder())
            val barLayoutParams1 = view.audioVisualizerSend.layoutParams as ConstraintLayout.LayoutParams
            // Sent rows use the same duration formula but adjust no name margin.
            barLayoutParams1.width = ((minOf((model.items[i] as Message).duration.toInt(), 60) * 0.2f / 60 + 0.2f) * model.screenSize.x).toInt()
            view.audioVisualizerSend.layoutParams = barLayoutParams1
        }
    }


}
