/*
 * Shows a compact chat avatar. A person, a null model or a group with its own picture gets a
 * single AvatarView. A DEFAULT-kind group gets a badge with its first two members placed on
 * circular constraints. setChatModel stores the model and drops any pending layout listener. Only
 * in the badge case does it register a one-shot listener, which calls layoutAvatars once badgeView
 * has been laid out and has a height. Sizes, radii and angles come from firstLayoutMember, scaled
 * by the badge height.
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
import app.binding.LayoutGroupAvatarSmallBinding
import app.job.applyParams
import app.job.dp
import yb.AvatarPosition

class SmallGroupAvatarView : ConstraintLayout {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val binding: LayoutGroupAvatarSmallBinding
    private var chatModel: ChatModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val layoutInflater = LayoutInflater.from(context)
        binding =
            LayoutGroupAvatarSmallBinding.inflate(layoutInflater, this, true)
    }

    fun setChatModel(model: ChatModel?) {
        chatModel = model
        // Removing the listener first keeps a pending badge layout from running after the view has
        // switched to a single avatar. It also keeps the listener registered at most once.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        binding.apply {
            if (model != null) {
                if (model.isGroup && model.type == AvatarKind.DEFAULT) {
                    avatarView.visibility = View.GONE
                    badgeView.visibility = View.VISIBLE
                    viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
                } else {
                    badgeView.visibility = View.GONE
                    avatarView.apply {
                        visibility = View.VISIBLE
                        setChatModel(model)
                    }
                }
            } else {
                badgeView.visibility = View.GONE
                avatarView.apply {
                    visibility = View.VISIBLE
                    setChatModel(null)
                }
            }
        }

    }

    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
        // One pass per model: placing the members lays the view out again, which would call the
        // listener again without end.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        // getMemberAt may yield null entries, which AvatarView shows as the default avatar.
        layoutAvatars(
            binding.badgeView,
            arrayListOf(
                chatModel!!.getMemberAt(0),
                chatModel!!.getMemberAt(1)
            ),
            firstLayoutMember,
            true
        )
    }
    }

    private fun layoutAvatars(
        layout: ConstraintLayout,
        models: ArrayList<ChatModel?>,
        positions: ArrayList<AvatarPosition>,
        paired: Boolean
    ) {
        // Clears the members from the previous pass before adding new ones.
        layout.removeAllViews()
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
        val length = models.count()
        // When there are more models than positions, only the centre anchor is added. With the two
        // members passed here, firstLayoutMember needs at least two entries.
        if (length > positions.count()) {
            return
        }

        repeat(length) { index ->

            val avatarView = AvatarView(context, null).apply {
                id = View.generateViewId()
            }

            val params =
                ConstraintLayout.LayoutParams((positions[index].sizeRatio * size).toInt(),
                    (positions[index].sizeRatio * size).toInt())
                    .apply {
                        circleRadius = (positions[index].radius * size).toInt()
                        circleConstraint = ciGroup.id
                        // Unlike the big view, each model uses its own position. In paired mode,
                        // odd indexes are also turned by 180 degrees, so index 1 at angle 45 is
                        // drawn at 225.
                        circleAngle = if (paired) {
                            if (index % 2 == 0) {
                                positions[index].angle
                            } else {
                                positions[index].angle + 180
                            }
                        } else {
                            positions[index].angle
                        }
                        applyParams()
                    }
            avatarView.layoutParams = params
            avatarView.setChatModel(models[index])
            layout.addView(avatarView, params)
        }
    }
}
