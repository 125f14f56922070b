/*
 * Fills a strip of media tiles from a list of file paths, where a null entry becomes an add-media
 * tile instead of a thumbnail. Tiles are recycled between these two looks, so each bind sets every
 * property the other look changes. A thumbnail's button tags its taps with 0, and the add tile's
 * image tags them with 1.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconButtonBaseBinding
import recycler.BaseRecyclerAdapter
import recycler.OnItemClickListener
import com.bumptech.glide.Glide
import com.text.message.conversation.prank.R
import toast.AppUtils
import java.io.File

class MediaPreviewAdapter : BaseRecyclerAdapter() {
    /**
     * Read on every bind to show or hide a thumbnail's icon, so a change only appears on tiles
     * bound after it.
     */
    @JvmField
    var editable = false

    /** The listener of a tap on a tile (the adapter's item listener). */
    var clickListener: OnItemClickListener?
        get() = itemClickListener
        set(value) { itemClickListener = value }

    /** Shows the picked media of the pending message. */
    fun setPaths(paths: List<String>) = setItems(paths)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is AdapterViewHolder) {
            val adapter = holder.adapter
            val binding = holder.binding
            // A non-null item is taken as a file path string. Glide shows the default photo while
            // the file loads and again if the load fails.
            if (adapter.items[i] != null) {
                val binding2 = binding as IconButtonBaseBinding
                Glide.with(binding2.myImageViewIcon)
                    .asDrawable()
                    .load(File(adapter.items[i] as String))
                    .placeholder(R.drawable.ic_default_photo)
                    .error(R.drawable.ic_default_photo)
                    .into(binding2.myImageViewIcon)
                binding2.button.setOnClickListener(ItemClickHandler(adapter, i, 0))
                // On a thumbnail the image must not react, because a recycled add tile leaves its
                // click handler and clickable state on this view.
                binding2.myImageViewIcon.setOnClickListener(null)
                binding2.myImageViewIcon.isClickable = false
                binding2.icon.visibility = if (adapter.editable) View.VISIBLE else View.GONE
                val layoutParams = binding2.myImageViewIcon.layoutParams as ConstraintLayout.LayoutParams
                // -2 is WRAP_CONTENT, so the thumbnail keeps its own width. The clearColorFilter
                // call below undoes the accent tint an add tile applies.
                layoutParams.width = -2
                binding2.myImageViewIcon.layoutParams = layoutParams
                binding2.button.visibility = View.VISIBLE
                binding2.myImageViewIcon.clearColorFilter()
                // Returning here keeps the add-tile setup below from running for a thumbnail.
                return
            }
            val binding2 = binding as IconButtonBaseBinding
            binding2.icon.visibility = View.GONE
            val layoutParams2 = binding2.myImageViewIcon.layoutParams as ConstraintLayout.LayoutParams
            // The add tile is 80% of the media height dimension wide, so for example 100 px
            // becomes 80 px.
            layoutParams2.width =
                (binding2.root.context.resources
                    .getDimensionPixelSize(R.dimen.edit_conversation_media_height) * 0.8f).toInt()
            binding2.myImageViewIcon.layoutParams = layoutParams2
            // Clearing any Glide request on this view stops a late thumbnail load from replacing
            // the add icon.
            Glide.with(binding2.myImageViewIcon).clear(binding2.myImageViewIcon)
            binding2.myImageViewIcon.setImageResource(R.drawable.ic_add_message_media)
            binding2.myImageViewIcon.setColorFilter(AppUtils.getAccentColor(binding2.root.context))
            binding2.button.visibility = View.GONE
            binding2.myImageViewIcon.setOnClickListener(ItemClickHandler(adapter, i, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // One layout serves every view type, so i is unused. Passing false leaves attaching the
        // inflated view to RecyclerView.
        return AdapterViewHolder(
            this,
            IconButtonBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
