/*
 * Shows one reaction icon per position from AppUtils.REACTION_ICONS. The icon that matches
 * reactionType gets an accent circle and a white tint, and the rest get a transparent background
 * and the secondary text colour. A tap hands the item's position to listener, and wrapContent sets
 * every item's width.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReactionBaseBinding as ItemReactionBinding
import com.text.message.conversation.prank.R
import app.common.ChatDependencies
import toast.AppUtils

class ReactionAdapter(private val wrapContent: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * 0 marks nothing. Any other value goes through ChatDependencies.ordinal and is compared with
     * position + 1.
     */
    @JvmField
    var reactionType: Int = 0
    @JvmField
    var listener: ReactionListener? = null

    // Every reaction type except the first one gets an item
    override fun getItemCount(): Int = ChatDependencies.values(7).size - 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as SimpleViewHolder
        val binding: ItemReactionBinding = holder.binding
        binding.layoutRoot.run {
            layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                width = if (wrapContent) RecyclerView.LayoutParams.WRAP_CONTENT
                else RecyclerView.LayoutParams.MATCH_PARENT
            }
        }

        val resId: Int = AppUtils.REACTION_ICONS[position]
        binding.reactionImage.run {
            setImageResource(resId)
            // Position p stands for ordinal p + 1, so an ordinal of 3 marks position 2, the third
            // icon.
            if (reactionType != 0 && ChatDependencies.ordinal(reactionType) == position + 1) {
                setBackgroundResource(R.drawable.bg_circle_accent)
                setColorFilter(ContextCompat.getColor(binding.root.context, R.color.md_white_1000))
            } else {
                // Both branches set the background and the tint, because a recycled view keeps the
                // previous item's look.
                setBackgroundResource(R.color.transparent)
                setColorFilter(AppUtils.getSecondaryTextColor(binding.root.context))
            }
            setOnClickListener {
                listener?.onReactionMessage(position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = SimpleViewHolder(
        this,
        ItemReactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
