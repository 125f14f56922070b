/*
 * Shows a group's member summary: up to three avatars and a people count, or just the member label
 * when there are no members. The constructor inflates the layout into this view. The setters can
 * then redraw it at any time from a member list.
 */
package com.jalmelia.fakeimess.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prankmessage.model.local.ChatModel
import com.text.message.conversation.prank.R
import app.binding.LayoutGroupMemberBinding

class StackMemberView : ConstraintLayout {

    val binding: LayoutGroupMemberBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)

        binding =
            LayoutGroupMemberBinding.inflate(layoutInflater, this, true)
    }

    /** The create/edit chat dialog's name for [bindMembers]. */
    fun setMembers(members: List<ChatModel>?) = bindMembers(members)

    fun bindMembers(members: List<ChatModel>?) {

        binding.apply{
            // Null and empty lists are treated the same way: the count group is hidden and the
            // text falls back to the member string.
            if (members.isNullOrEmpty()) {
                memberCountGroup.visibility = View.GONE
                memberCountText.text = context.getString(R.string.member)
            } else {

                val avatarViews = listOf(
                    avatar1,
                    avatar2,
                    avatar3
                )

                memberCountGroup.visibility = View.VISIBLE

                // The count uses the full list size even though at most three avatars appear. Five
                // members show the people text for 5, with only avatar1 to avatar3 filled.
                val strMemCount = context.getString(R.string.people, members.size)
                memberCountText.text = strMemCount

                // Slots past the end of the list are hidden, so with two members avatar3 is GONE.
                // Members after the third get no avatar.
                avatarViews.forEachIndexed { index, view ->
                    if (index < members.size) {
                        view.visibility = View.VISIBLE
                        view.setChatModel(members[index])
                    } else {
                        view.visibility = View.GONE
                    }
                }
            }
        }

    }
}
