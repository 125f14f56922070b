/*
 * Shows a dialog over a blurred background bitmap, with a message's image, a horizontal reaction
 * list and a vertical action list. onCreate reads the two bitmaps and the message from the
 * arguments and sets the adapter listeners. setupViews then pins the views to one side or the
 * other depending on whether the message was received, and in landscape places the action card
 * beside the image. releaseResources recycles the bitmaps and dismisses the dialog; it runs on a
 * leftIcon tap, on a configuration change and from onDestroyView.
 */
package app.reaction

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.Api33Impl
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MultiTypeAdapter
import adapter.ReactionAdapter
import app.binding.AbstractMediaGridBinding
import app.chat.conversation.ReactionTarget
import app.chat.ClickDispatcher
import jp.wasabeef.blurry.Blurry
import com.prankmessage.model.local.Message
import com.text.message.conversation.prank.R
import action.ActionItem
import toast.AppUtils

class EmojiReactionFragment : BaseDialogFragment<AbstractMediaGridBinding>() {
    /**
     * onCreate fills both bitmaps from the arguments, and recycleBitmaps recycles them, so they
     * must not be drawn after releaseResources.
     */
    var backgroundBitmap: Bitmap? = null
    var itemBitmap: Bitmap? = null
    @JvmField
    var bitmapPair: ReactionTarget? = null
    @JvmField
    var message: Message? = null
    /**
     * Must be set before the view is created, since setupViews reads it to cap the height of
     * imItem.
     */
    lateinit var point: Point
    val actionAdapter: MultiTypeAdapter = MultiTypeAdapter(0)
    val itemAdapter = ReactionAdapter(true)
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
    override fun setupViews() {
        // Tapping the blurred background closes the dialog and frees the bitmaps.
        binding.leftIcon.setOnClickListener { releaseResources() }

        // Khởi tạo ảnh icon
        binding.imItem.setImageBitmap(itemBitmap)

        // Làm mờ ảnh nền rồi đặt vào leftIcon
        val context = requireContext()
        // Blurred on a worker thread, the result fills leftIcon when ready.
        Blurry.with(context).radius(12).sampling(8).async().from(backgroundBitmap).into(binding.leftIcon)

        val reactionLayoutManager = LinearLayoutManager(context)
        reactionLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rightRecyclerView .apply {
            setHasFixedSize(true)
            layoutManager = reactionLayoutManager
            adapter = itemAdapter
        }
        binding.leftRecyclerView .apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = actionAdapter
        }

        // Cập nhật layout cho imItem
        with(binding.imItem) {
            // For example, point 1080x2340 in portrait gives minLength 1080 and a cap of 972. A
            // bitmap 1200 pixels tall is shown at 972, while a 500-pixel one keeps WRAP_CONTENT.
            val minLength = point.x.coerceAtMost(point.y)
            val targetPercent = if (AppUtils.isLandscape(mainActivity.resources)) 0.5f else 0.9f
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                height = if (itemBitmap!!.height.toFloat() > minLength * targetPercent) {
                    (minLength * targetPercent).toInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Received messages set t to the parent and clear v with -1, and sent messages do
                // the reverse. cardReaction below follows the same rule.
                if (message!!.isReceived) {
                    t = ConstraintLayout.LayoutParams.PARENT_ID; v = -1
                } else {
                    t = -1; v = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
        }

        // Cập nhật layout cho cardReaction
        binding.cardReaction .apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                if (message!!.isReceived) {
                    t = ConstraintLayout.LayoutParams.PARENT_ID; v = -1
                } else {
                    t = -1; v = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
        }

        // Cập nhật layout cho cardAction
        binding.cardAction .apply {
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // In landscape the card is constrained to imItem through s for received messages or u
            // for sent ones, with t and v cleared. In portrait it follows the same parent rule as
            // the other views.
            if (message!!.isReceived) {
                if (AppUtils.isLandscape(this@EmojiReactionFragment.resources)) {

                    layoutParams .s = R.id.imItem
                    layoutParams .u = -1
                    layoutParams .t = -1
                    layoutParams .v =-1
                } else {
                    layoutParams .t = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams .v = -1
                    layoutParams .s = -1
                    layoutParams .u = -1
                }
            } else {
                if (AppUtils.isLandscape(this@EmojiReactionFragment.resources)) {
                    layoutParams .s = -1
                    layoutParams .u = R.id.imItem
                    layoutParams .t = -1
                    layoutParams .v =-1
                } else {
                    layoutParams .t = -1
                    layoutParams .v = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams .s = -1
                    layoutParams .u = -1
                }
            }
            this.layoutParams = layoutParams
        }

        // Thiết lập dữ liệu cho actionAdapter
        val titles = resources.getStringArray(R.array. action_click_on_message)
        // Icons are chosen by position. With three titles, the first gets the trash icon, the
        // second the pencil and the third the more icon, and any further titles also get the more
        // icon.
        val actionItems = titles.mapIndexed { index, title -> ActionItem(
            when (index) {
                0 -> R.drawable.ic_trash
                1 -> R.drawable.ic_pencil
                else -> R.drawable.ic_popup_more
            },
            title
        )}
        actionAdapter.setItems(actionItems)
    }
    override fun releaseResources() {
        bitmapPair?.apply {
            beforeBitmap.recycle()
            afterBitmap.recycle()
        }
        recycleBitmaps()
        // This method can run more than once for one dialog, since onDestroyView calls it too.
        // Recycling a bitmap that is already recycled has no further effect.
        dismiss()
    }
    /** Lets go of the screenshots before the popup closes. */
    fun clearSelection() = recycleBitmaps()

    fun recycleBitmaps() {
        backgroundBitmap?.recycle()
        itemBitmap?.recycle()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change such as rotation closes the dialog instead of computing the
        // layout again for the new orientation.
        releaseResources()
    }
    override fun getLayout2() = R.layout.dialog_emoji_reaction
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backgroundArgs = requireArguments()
        // On API 33 and above, Api33Impl supplies each value, and older versions read the
        // parcelable under its string key.
        backgroundBitmap = (if (AppUtils.isTiramisuOrAbove()) Api33Impl.getBackground(backgroundArgs) else backgroundArgs.getParcelable<Bitmap>("Key_Bg")) as Bitmap?
        val itemArgs = requireArguments()
        itemBitmap = (if (AppUtils.isTiramisuOrAbove()) Api33Impl.getItem(itemArgs) else itemArgs.getParcelable<Bitmap>("Key_Item")) as Bitmap?
        val messageArgs = requireArguments()
        // A missing message makes the !! reads here and in setupViews throw NullPointerException.
        message = (if (AppUtils.isTiramisuOrAbove()) Api33Impl.getMessage(messageArgs) else messageArgs.getParcelable<Message>("Key_Message")) as Message?
        itemAdapter.reactionType = message!!.reactionType
        itemAdapter.notifyDataSetChanged()
        itemAdapter.listener = ReactionPickListener(this, 1)
        actionAdapter.itemClickListener = ClickDispatcher(2, this)
    }
}
