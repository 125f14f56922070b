package app.reaction

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.h_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.e2_2
import adapter.MultiTypeAdapter
import adapter.ReactionAdapter
import app.binding.AbstractMediaGridBinding
import app.chat.conversation.ReactionTarget
import com.bumptech.glide.j_2
import com.google.android.gms.internal.measurement.v4_2
import com.prankmessage.model.local.Message
import com.text.message.conversation.prank.R
import i9.ActionItem
import toast.AppUtils

class EmojiReactionFragment : BaseDialogFragment<AbstractMediaGridBinding>() {
    var backgroundBitmap: Bitmap? = null
    var itemBitmap: Bitmap? = null
    var bitmapPair: ReactionTarget? = null
    var message: Message? = null
    lateinit var point: Point
    val actionAdapter: MultiTypeAdapter = MultiTypeAdapter(0)
    val itemAdapter = ReactionAdapter(true)
    override fun G() {
        super.G()
        releaseResources()
    }
    override fun setupViews() {
        binding.leftIcon.setOnClickListener(l6.b_2(this, 3))

        // Khởi tạo ảnh icon
        binding.imItem.setImageBitmap(itemBitmap)

        // Làm mờ ảnh nền rồi đặt vào leftIcon
        val context = j()
        View(context).tag = "g"
        val blurFactor = e2_2(1)
        blurFactor.c = 12
        blurFactor.d = 8
        val composer = j_2(context, backgroundBitmap, blurFactor, true)
        blurFactor.a = (composer.f as Bitmap).width
        blurFactor.b = (composer.f as Bitmap).height
        val blurTarget = binding.leftIcon
        // With composer.d set, the blur runs on pc.c_2.e and fills leftIcon later; otherwise it is
        // computed on this thread.
        if (composer.d) {
            val blurTask = pc.c_2(blurTarget.context, composer.f as Bitmap, blurFactor, pc.d_2(composer, blurTarget))
            pc.c_2.e.execute(pc.b_2(blurTask))
        } else {
            val contextResources = context.resources
            val blurred = v4_2.C(blurTarget.context, composer.f as Bitmap, blurFactor)
            blurTarget.setImageDrawable(BitmapDrawable(contextResources, blurred))
        }

        val reactionLayoutManager = LinearLayoutManager(1)
        reactionLayoutManager.j1(0)
        binding.rightRecyclerView .apply {
            setHasFixedSize(true)
            layoutManager = reactionLayoutManager
            adapter = itemAdapter
        }
        binding.leftRecyclerView .apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(1)
            adapter = actionAdapter
        }

        // Cập nhật layout cho imItem
        with(binding.imItem) {
            val minLength = point.x.coerceAtMost(point.y)
            val targetPercent = if (AppUtils.isLandscape(mainActivity.resources)) 0.5f else 0.9f
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Caps the height at a share of the screen's shorter side. Example: point
                // 1080x2340 in portrait gives 1080 * 0.9 = 972; a 1200 px bitmap gets 972, a 600
                // px one wraps. Throws if "Key_Item" was absent.
                height = if (itemBitmap!!.height.toFloat() > minLength * targetPercent) {
                    (minLength * targetPercent).toInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                // Received messages anchor through t, sent ones through v; the other field is set
                // to -1 so only one anchor applies.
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
            // Landscape places cardAction beside imItem instead of against the parent. All four
            // fields are reset in every branch so no anchor from another case survives.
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
            // Reassigning the params applies the changes and requests a new layout; mutating them
            // alone does not.
            this.layoutParams = layoutParams
        }

        // Thiết lập dữ liệu cho actionAdapter
        val titles = resources.getStringArray(R.array. action_click_on_message)
        // Icons follow array order: the first title gets trash, the second pencil, every later one
        // the "more" icon.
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
        // Recycled bitmaps can no longer be drawn, so this always ends by dismissing the dialog.
        bitmapPair?.apply {
            beforeBitmap.recycle()
            afterBitmap.recycle()
        }
        recycleBitmaps()
        dismiss()
    }
    fun recycleBitmaps() {
        backgroundBitmap?.recycle()
        itemBitmap?.recycle()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // setupViews sizes and anchors views for one orientation and is not rerun; a configuration
        // change instead recycles the bitmaps and closes the dialog.
        releaseResources()
    }
    override fun getLayout2() = R.layout.dialog_emoji_reaction
    override fun z(savedInstanceState: Bundle?) {
        super.z(savedInstanceState)
        val backgroundArgs = R()
        // API 33 and above take a separate path; older releases read the Parcelable stored under
        // "Key_Bg".
        backgroundBitmap = (if (AppUtils.isTiramisuOrAbove()) h_2.w(backgroundArgs) else backgroundArgs.getParcelable<Bitmap>("Key_Bg")) as Bitmap?
        val itemArgs = R()
        itemBitmap = (if (AppUtils.isTiramisuOrAbove()) h_2.z(itemArgs) else itemArgs.getParcelable<Bitmap>("Key_Item")) as Bitmap?
        val messageArgs = R()
        message = (if (AppUtils.isTiramisuOrAbove()) h_2.C(messageArgs) else messageArgs.getParcelable<Message>("Key_Message")) as Message?
        itemAdapter.reactionType = message!!.reactionType
        // A new reactionType can affect every row, so the whole list is redrawn.
        itemAdapter.notifyDataSetChanged()
        itemAdapter.listener = y8.d_2(this, 1)
        actionAdapter.listener = m8.c_2(2, this)
    }
}
