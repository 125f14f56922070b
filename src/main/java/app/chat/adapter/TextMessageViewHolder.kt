/*
 * Binds a text-message row and sizes its bubble by what the text contains. Symbol-only text with
 * more than three symbols is shown at body size, run through formatMessageText and wrapped to its
 * content. Text of up to three symbols gets the symbol size, and plain text gets the body size.
 * Both of those cases are then measured with measureBubble. Either side finishes by bordering its
 * bubble, and received rows that show a member name may get extra margin under the name.
 */
package app.chat.adapter

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BubbleMessageBaseBinding
import bubble.applyBubbleLayout
import bubble.formatMessageText
import bubble.measureBubble
import bubble.measureTextWidth
import com.prankmessage.model.local.Message
import com.text.message.conversation.prank.R
import extensions.applyBorder
import extensions.dp
import parser.TextParser

class TextMessageViewHolder(private val model: MessageAdapter, binding: BubbleMessageBaseBinding) : MessageViewHolder<BubbleMessageBaseBinding>(model, binding) {

    override fun getRightBorderType(): Int =
        R.id.rightBubbleChatView

    override fun getLeftBorderType(): Int {
        return R.id.leftBubbleChatView
    }

    override fun bindMessage(i: Int) {
        super.bindMessage(i)
        val view = binding as BubbleMessageBaseBinding
        val message = model.items[i] as Message
        // Chỉ gồm ký hiệu: trên 3 ký hiệu thì cỡ chữ thường, tối đa 3 thì cỡ lớn
        val text = (model.items[i] as Message).text
        // Both flags are false for null or empty text, and they are never both true. For example,
        // two symbols set isSymbol, five set isSticker, and any text that is not symbol-only
        // leaves both false.
        val isSticker = !text.isNullOrEmpty() && TextParser.isSymbolOnly(text) && TextParser.splitSymbols(text).size > 3
        val isSymbol = !text.isNullOrEmpty() && TextParser.isSymbolOnly(text) && TextParser.splitSymbols(text).size <= 3
        if (message.isLeft) {
            if (isSticker) {
                // The second argument is true for the received side and false for the sent side.
                // The sticker path passes false as the symbol flag, unlike the isSymbol value used
                // on the other path.
                applyBubbleLayout(false, true, view.tvMessageReceived)
                view.leftBubbleChatView.setSymbol(false)
                view.tvMessageReceived.paint
                    .setTextSize(view.root.context.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat())
                // isSticker already required non-empty text, so the text is read with !! here.
                // Only this path uses formatMessageText, while the others set the raw text.
                view.tvMessageReceived.text = view.root.context.formatMessageText(message.text!!)
                // Dùng wrap_content (rộng theo nội dung)
                val params = view.llTextContent.layoutParams as ConstraintLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.llTextContent.layoutParams = params
            } else {
                applyBubbleLayout(isSymbol, true, view.tvMessageReceived)
                if (isSymbol) {
                    // The text size is set in every branch because a recycled row's paint keeps
                    // whatever size its previous message used.
                    view.leftBubbleChatView.setSymbol(true)
                    view.tvMessageReceived.paint
                        .setTextSize(view.root.context.resources.getDimensionPixelSize(R.dimen.text_size_symbol).toFloat())
                } else {
                    view.leftBubbleChatView.setSymbol(false)
                    view.tvMessageReceived.paint
                        .setTextSize(view.root.context.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat())
                }
                view.tvMessageReceived.text = message.text.orEmpty()
                // The width returned by measureBubble is what the member-name check below compares
                // against.
                var tvBubbleWidth = view.tvMessageReceived.paint.measureBubble(
                    view.root.context,
                    model.screenSize,
                    (model.items[i] as Message),
                    view.llTextContent,
                    isSymbol,
                    model.isSelectionMode
                )
                // chat must be non-null here, because it is read with !!.
                if ((model.items[i] as Message).chat!!.showMemberName) {
                    val senderTvBubbleWidth = view.tvMemberName.paint.measureTextWidth(arrayListOf(view.tvMemberName.text.toString()))
                    val params = view.tvMemberName.layoutParams as ConstraintLayout.LayoutParams
                    // For example, if 36.dp is 108 px, a 100 px name needs 208 px. Against a 180
                    // px bubble that gives a 16 dp margin, unless reactionType is 1, in which case
                    // the margin is 0.
                    params.bottomMargin = if ((senderTvBubbleWidth + 36.dp) > tvBubbleWidth && (model.items[i] as Message).reactionType != 1) 16.dp else 0
                    view.tvMemberName.layoutParams = params
                }
            }
            // The border is applied after sizing, for sticker, symbol and plain text alike.
            view.leftBubbleChatView.applyBorder(getMessageTextBorder())
        } else {
            if (isSticker) {
                applyBubbleLayout(false, false, view.tvMessageSend)
                view.rightBubbleChatView.setSymbol(false)
                view.tvMessageSend.paint
                    .setTextSize(view.root.context.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat())
                view.tvMessageSend.text = view.root.context.formatMessageText(message.text!!)
                // Dùng wrap_content (rộng theo nội dung)
                val params = view.rightMessage.layoutParams as ConstraintLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                view.rightMessage.layoutParams = params
            } else {
                applyBubbleLayout(isSymbol, false, view.tvMessageSend)
                if (isSymbol) {
                    view.rightBubbleChatView.setSymbol(true)
                    view.tvMessageSend.paint
                        .setTextSize(view.root.context.resources.getDimensionPixelSize(R.dimen.text_size_symbol).toFloat())
                } else {
                    view.rightBubbleChatView.setSymbol(false)
                    view.tvMessageSend.paint
                        .setTextSize(view.root.context.resources.getDimensionPixelSize(R.dimen.text_size_body).toFloat())
                }
                view.tvMessageSend.text = message.text.orEmpty()
                // The sent side discards the returned width, since it has no member-name margin to
                // adjust.
                view.tvMessageSend.paint.measureBubble(
                    view.root.context,
                    model.screenSize,
                    (model.items[i] as Message),
                    view.rightMessage,
                    isSymbol,
                    model.isSelectionMode
                )
            }
            view.rightBubbleChatView.applyBorder(getMessageTextBorder())
        }
    }
}
