/*
 * Binds a message with several media items into a horizontal carousel on the left or right side.
 * One CardStackAdapter lives as long as the holder and serves either side. Each bind builds a new
 * CarouselLayoutManager and attaches it and the adapter to that side's recycler view through
 * BindingAdapters.setupCarousel. It then sets a count caption and passes the message's media to
 * the adapter. The text block is indented only for replies.
 */
package app.chat.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener
import com.text.message.conversation.prank.R
import app.binding.AbstractConversationItemBinding as ImageCarouselBinding
import toast.AppUtils

class CarouselHolder(
    val state: MessageAdapter,
    binding: ImageCarouselBinding,
) : MessageViewHolder<ImageCarouselBinding>(state, binding) {

    /**
     * Both listeners wrap this holder, with code 0 for clicks and 1 for state events.
     */
    val adapterStat = CardStackAdapter().apply {
        clickListener = MessageItemListener(state, this@CarouselHolder, 0)
        stateListener = MessageItemListener(state, this@CarouselHolder, 1)
    }

    override fun getLeftBorderType(): Int = R.id.leftRecyclerview

    override fun getRightBorderType(): Int = R.id.rightRecyclerview

    override fun bindMessage(position: Int) {
        super.bindMessage(position)
        binding.apply {
            // A fresh manager on every bind, which zooms items after layout and keeps at most
            // three visible.
            val layoutManager = CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL).apply {
                setPostLayoutListener(CarouselZoomPostLayoutListener())
                setMaxVisibleItems(3)
            }

            val mediaSize = state.screenSize
            // The count is mediaUrls.size: four videos format R.string.videos with 4, and photos
            // use R.string.photos instead.
            val caption =
                if (state.messages[position].isVideo) root.context.getString(
                    R.string.videos,
                    state.messages[position].mediaUrls.size
                ) else root.context.getString(
                    R.string.photos,
                    state.messages[position].mediaUrls.size
                )
            when {
                state.messages[position].isLeft -> {
                    BindingAdapters.setupCarousel(
                        leftRecyclerview,
                        adapterStat,
                        mediaSize,
                        layoutManager
                    )
                    leftCaption.text = caption
                }
                else -> {
                    BindingAdapters.setupCarousel(
                        rightRecyclerview,
                        adapterStat,
                        mediaSize,
                        layoutManager
                    )
                    rightCaption.text = caption
                }
            }
            // Runs after setupCarousel and passes the type, URLs, reaction type, side and the
            // adapter's selection mode.
            adapterStat.setMedia(
                state.messages[position].isVideo,
                state.messages[position].mediaUrls,
                state.messages[position].getReactionType(),
                state.messages[position].isLeft,
                state.isSelectionMode
            )
            val params: ConstraintLayout.LayoutParams =
                llTextContent.getLayoutParams() as ConstraintLayout.LayoutParams
            when {
                // The dp(24) indent needs both a reply id other than -1 and a non-null replyTo; if
                // either is missing, the indent is 0.
                state.messages[position].getReplyId() == -1L || state.messages[position].replyTo == null -> {
                    params.marginStart = AppUtils.dp(0)
                }
                else -> {
                    params.marginStart = AppUtils.dp(24)
                }
            }
            llTextContent.setLayoutParams(params)
        }
    }
}
