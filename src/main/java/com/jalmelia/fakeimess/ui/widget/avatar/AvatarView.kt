/*
 * Draws one chat avatar in one of three styles, chosen by the model's AvatarKind. It can be an
 * image loaded from a URL, initials on a coloured name background, or emoji text on a tinted emoji
 * background. The constructor reads a border flag from the AvatarView styleable, finds the icon
 * and emoji-background views, sizes the border and starts in the default state through
 * setChatModel(null). setChatModel first chooses which of the two image layers is visible, then
 * fills it. A null model, an unlisted kind or a named avatar with no name falls back to
 * showDefaultAvatar.
 */
package com.jalmelia.fakeimess.ui.widget.avatar

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.jalmelia.fakeimess.ui.widget.resizing.AutoResizeTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.prankmessage.model.local.AvatarKind
import com.prankmessage.model.local.ChatModel
import com.text.message.conversation.prank.R
import toast.getInitials
import app.job.dp

class AvatarView : ConstraintLayout {
    private val showBorder: Boolean
    private val avatarIcon: RoundedImageView
    private val emojiBg: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_avatar, this, true)
        // Views built in code with null attributes, as the group avatar views do, get no border.
        showBorder = if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarView)
            val value = typedArray.getBoolean(0, false)
            typedArray.recycle()
            value
        } else {
            false
        }

        avatarIcon = findViewById<RoundedImageView>(R.id.imAvatarIcon)!!
        emojiBg = findViewById<ImageView>(R.id.imEmojiBg)!!

        if (showBorder) {
            // The border is 2 dp converted to pixels; without the flag it is set to zero width
            // explicitly.
            avatarIcon.borderWidth = dp(2).toFloat()
        } else {
            avatarIcon.borderWidth = 0f
        }

        setChatModel(null)
    }

    private fun setAvatarText(text: String?) {
        // The same tvNameAvatar id is looked up as an AppCompatTextView from API 26 (O) on and as
        // an AutoResizeTextView below it.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            findViewById<AppCompatTextView>(R.id.tvNameAvatar)!!.text = text
        } else {
            findViewById<AutoResizeTextView>(R.id.tvNameAvatar)!!.text = text
        }
    }

    /**
     * Clears any initials and shows the default drawable. It is the fallback for a null model and
     * for any branch with nothing else to show.
     */
    fun showDefaultAvatar() {
        avatarIcon.setBackgroundColor(0xFFFFFF)
        setAvatarText(null)
        avatarIcon.setImageResource(R.drawable.ic_avatar_default)
    }

    fun setChatModel(chatModel: ChatModel?) {
        if (chatModel != null) {
            // Only SYSTEM_EMOJI uses the emoji background layer; every other kind shows
            // avatarIcon, even when it ends in the default avatar.
            if (chatModel.type != AvatarKind.SYSTEM_EMOJI) {
                avatarIcon.visibility = View.VISIBLE
                emojiBg.visibility = View.INVISIBLE
            } else {
                avatarIcon.visibility = View.INVISIBLE
                emojiBg.visibility = View.VISIBLE
            }
            when (chatModel.type) {
                AvatarKind.IMAGE -> {
                    setAvatarText(null)
                    // Glide shows the default drawable while loading and when the load fails; a
                    // null or empty URL skips Glide entirely.
                    if (!chatModel.avatarUrl.isNullOrEmpty()) {
                        Glide.with(this)
                            .load(chatModel.avatarUrl)
                            .placeholder(R.drawable.ic_avatar_default)
                            .error(R.drawable.ic_avatar_default)
                            .into(avatarIcon)
                    } else {
                        avatarIcon.setImageResource(R.drawable.ic_avatar_default)
                    }
                }

                AvatarKind.NAMED_EMOJI -> {
                    // Needs either a name or a fallback name; with neither, the default avatar is
                    // shown.
                    if (!chatModel.name.isNullOrEmpty() || !chatModel.fallbackName.isNullOrEmpty()) {

                        val bgResId =
                            context.resources.getIdentifier(
                                "bg_name_avatar_${chatModel.color.coerceAtLeast(0) + 1}",
                                "drawable",
                                context.packageName
                            )
                        avatarIcon.setImageDrawable(null)
                        avatarIcon.setImageDrawable(ContextCompat.getDrawable(context, bgResId))

                        // Initials come from fallbackName only when name is empty. Otherwise a
                        // stored avatarText takes priority over initials built from the name.
                        if (chatModel.name.isNullOrEmpty()) {
                            val initials =
                                getInitials(chatModel.fallbackName!!)

                            setAvatarText(initials)
                        } else {
                            setAvatarText(chatModel.avatarText ?: getInitials(chatModel.name))
                        }

                    } else {
                        showDefaultAvatar()
                    }
                }

                AvatarKind.SYSTEM_EMOJI -> {
                    var color = chatModel.color

                    // A colour of -1 is replaced by default_avatar_color; any other value tints
                    // emojiBg as it is.
                    if (color == -1) {
                        color = ContextCompat.getColor(
                            context,
                            R.color.default_avatar_color
                        )
                    }
                    emojiBg.setColorFilter(color)
                    // The emoji itself is text: avatarPath is shown in the name text view.
                    setAvatarText(chatModel.avatarPath)
                }

                else -> {
                    showDefaultAvatar()
                }
            }
        } else {
            showDefaultAvatar()
        }
    }
}
