/*
 * Shows a large group avatar: the group's own avatar, with member avatars placed on a circle
 * around a centre anchor inside bigAvatar. For a group, setChatModel stores the model and
 * registers a one-shot global layout listener. On the next layout pass bigAvatar has a height, and
 * the listener calls layoutAvatars with firstLayoutMember or secondLayoutMember, chosen by
 * isBigGroup. A null or non-group model removes the listener, hides centerLayout and shows only
 * the single AvatarView. Each AvatarPosition scales its size and radius by the container height
 * and supplies an angle.
 */
package com.jalmelia.fakeimess.ui.widget.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.prankmessage.model.local.AvatarKind
import com.prankmessage.model.local.ChatModel
import app.binding.LayoutGroupAvatarBigBinding
import app.job.applyParams
import app.job.dp
import yb.AvatarPosition

class BigGroupAvatarView : ConstraintLayout {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val binding: LayoutGroupAvatarBigBinding
    /**
     * The listener reads this later with !!. A null model removes the listener, so that code only
     * runs after a group model has been set.
     */
    private var chatModel: ChatModel? = null
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {

        val layoutInflater = LayoutInflater.from(context)
        binding =
            LayoutGroupAvatarBigBinding.inflate(layoutInflater, this, true)
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
            // One pass per model: placing the members lays the view out again, which would call
            // the listener again without end.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Always called in paired mode, so each position holds two members.
            layoutAvatars(
                ArrayList(chatModel!!.getDisplayMemberList()),
                positions = if (chatModel!!.isBigGroup) firstLayoutMember else secondLayoutMember,
                binding.bigAvatar,
                true
            )
        }
        }
    }

    fun setChatModel(model: ChatModel?) {
        chatModel = model

        binding.apply {
            if (chatModel != null && chatModel!!.isGroup) {
                // A DEFAULT-kind group has no picture of its own, so only the member ring shows;
                // other kinds show the group avatar as well.
                if (chatModel!!.type == AvatarKind.DEFAULT) {
                    avatarView.visibility = View.INVISIBLE
                    centerLayout.visibility = View.VISIBLE
                } else {
                    avatarView.visibility = View.VISIBLE
                    avatarView.setChatModel(chatModel)
                    centerLayout.visibility = View.VISIBLE
                }
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            } else {
                viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                centerLayout.visibility = View.GONE
                avatarView.apply {
                    visibility = View.VISIBLE
                    setChatModel(model)
                }
            }
        }
    }

    private fun layoutAvatars(
        models: ArrayList<ChatModel>,
        positions: ArrayList<AvatarPosition>,
        layout: ConstraintLayout,
        paired: Boolean
    ) {
        layout.removeAllViews()
        // Every size and radius is a fraction of the container's current height, which is why this
        // runs from a layout listener. A height of 0 would give zero-sized avatars.
        val size = layout.height

        // Center anchor for the circular constraints
        val ciGroup = View(context).apply {
            id = View.generateViewId()
        }

        val ciLayoutParams = ConstraintLayout.LayoutParams(
            dp(1),
            dp(1)
        ).apply {
            applyParams()
        }

        layout.addView(ciGroup, ciLayoutParams)
        var length = models.size
        // Paired mode puts two members on each position, so capacity doubles: 3 positions hold 6
        // members, and any more are not drawn.
        val maxCount = if (paired) {
            positions.size * 2
        } else {
            positions.size
        }

        if (length > maxCount) {
            length = maxCount
        }

        for (index in 0 until length) {
            // In paired mode, members 0 and 1 share position 0, members 2 and 3 share position 1,
            // and so on.
            val absoluteIndex = if (paired) {
                index / 2
            } else {
                index
            }

            val avatarView = AvatarView(context, null).apply {
                id = View.generateViewId()
            }

            val params =
                ConstraintLayout.LayoutParams((positions[absoluteIndex].sizeRatio * size).toInt(),
                    (positions[absoluteIndex].sizeRatio * size).toInt())
                    .apply {
                        circleRadius = (positions[absoluteIndex].radius * size).toInt()
                        circleConstraint = ciGroup.id
                        // The second member of each pair sits opposite the first: a position angle
                        // of 30 gives 30 and 210.
                        circleAngle = if (paired) {
                            if (index % 2 == 0) {
                                positions[absoluteIndex].angle
                            } else {
                                positions[absoluteIndex].angle + 180
                            }
                        } else {
                            positions[absoluteIndex].angle
                        }
                        applyParams()
                    }

            avatarView.layoutParams = params
            avatarView.setChatModel(models[index])
            layout.addView(avatarView, params)
        }

    }

}
