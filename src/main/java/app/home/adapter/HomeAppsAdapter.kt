/*
 * Feeds a RecyclerView home grid whose first five rows are fixed and whose later rows come from
 * the inherited items list. getItemViewType gives each position a type number, onCreateViewHolder
 * builds a holder class for that number, and onBindViewHolder dispatches on the holder class, so
 * the numbers in those two methods must stay in step. List rows read items at position minus five.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding
import app.binding.NativeAdBinding
import app.binding.RatingDialogBinding
import app.pickname.ViewClickListener as PositionClickListener
import app.home.adapter.ItemClickListener as AdClickListener
import home.HomeAppsListener
import binding.BindingViewHolder
import com.bumptech.glide.Glide
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel
import com.text.message.conversation.prank.R
import extensions.dp
import recycler.BaseRecyclerAdapter
import toast.AppUtils

/**
 * Adapter for the Home Apps screen.
 */
class HomeAppsAdapter : BaseRecyclerAdapter() {
    /**
     * Five fixed rows come before the list entries, so three items give eight rows, and an empty
     * list still shows the ad row and four cards.
     */
    override fun getItemCount(): Int = items.size + 5

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeTitlesHolder -> {
                val binding = holder.binding as CardBinding
                val resources = binding.root.resources
                // On tablets every card gets 12 dp on all sides; on phones the margins alternate
                // so the cards form two columns with a wider outer edge.
                if (AppUtils.isTablet(resources)) {
                    val layoutParams = binding.cvHome
                        .getLayoutParams() as ConstraintLayout.LayoutParams
                    layoutParams.rightMargin = 12.dp
                    layoutParams.leftMargin = 12.dp
                    layoutParams.topMargin = 12.dp
                    layoutParams.bottomMargin = 12.dp
                    // Assigning the params back makes the view lay out again with the new margins;
                    // every bind sets all four margins because holders are recycled across
                    // positions.
                    binding.cvHome
                        .setLayoutParams(layoutParams)
                } else {
                    // Odd positions go in the left column: position 3 gives (3-1)%2 = 0, so 16 dp
                    // left and 8 dp right, while position 4 gives 1 and mirrors them.
                    if ((position - 1) % 2 == 0) {
                        val layoutParams = binding.cvHome
                            .getLayoutParams() as ConstraintLayout.LayoutParams
                        layoutParams.leftMargin = 16.dp
                        layoutParams.rightMargin = 8.dp
                        layoutParams.topMargin = 8.dp
                        layoutParams.bottomMargin = 8.dp
                        binding.cvHome.setLayoutParams(
                            layoutParams
                        )
                    } else {
                        val layoutParams = binding.cvHome
                            .getLayoutParams() as ConstraintLayout.LayoutParams
                        layoutParams.rightMargin = 16.dp
                        layoutParams.leftMargin = 8.dp
                        layoutParams.topMargin = 8.dp
                        layoutParams.bottomMargin = 8.dp
                        binding.cvHome
                            .setLayoutParams(layoutParams)
                    }
                }

                // Positions 1 to 4 map to titles 0 to 3, and the icon is looked up by name, so
                // position 3 needs a drawable called ic_home_3 in this package.
                val title = holder.titles[position - 1]
                binding.titleText.setText(title)

                val icon = binding.iconImage
                icon.setImageResource(
                    icon.getContext().getResources()
                        .getIdentifier(
                            "ic_home_$position",
                            "drawable",
                            icon.getContext().getPackageName()
                        )
                )

                binding.itemLayout
                    .setOnClickListener(PositionClickListener(holder.adapter, position, 6))
            }

            is NativeAdBinder -> {
                val binding = holder.binding as NativeAdBinding
                binding.adView.setVisibility(View.VISIBLE)
                binding.adView.b()
            }

            else -> {
                // onCreateViewHolder builds an AdViewHolder for every view type other than 0 and
                // 1, so this cast holds only while that mapping is kept.
                holder as AdViewHolder
                val position = position - 5 // Adjust for the 5 non-ad items.
                val itemRateBinding = holder.binding as RatingDialogBinding
                itemRateBinding.ratingBar
                    .setRating((holder.adapter.items[position] as AdsModel).rate)
                // A null or blank icon URL skips Glide and shows the default photo at once;
                // otherwise Glide shows the same photo while loading and on failure.
                if ((holder.adapter.items[position] as AdsModel).adsIcon.isNullOrBlank()) {
                    itemRateBinding.iconImage
                        .setImageResource(R.drawable.ic_default_photo)
                } else {
                    Glide.with(itemRateBinding.iconImage)
                        .load((holder.adapter.items[position] as AdsModel).adsIcon)
                        .placeholder(R.drawable.ic_default_photo)
                        .error(R.drawable.ic_default_photo)
                        .into(itemRateBinding.iconImage)
                }

                itemRateBinding.button.setText(
                    (holder.adapter.items[position] as AdsModel).actionButton
                )
                itemRateBinding.title.setText(
                    (holder.adapter.items[position] as AdsModel).randomTitle()
                )
                itemRateBinding.subtitle.setText(
                    (holder.adapter.items[position] as AdsModel).randomDes()
                )
                // The button and the icon each get their own AdClickListener, built from the list
                // index rather than the row position, with a last argument of 0 or 1.
                itemRateBinding.button
                    .setOnClickListener(
                        AdClickListener(
                            holder,
                            holder.adapter,
                            position,
                            0
                        )
                    )
                itemRateBinding.iconImage
                    .setOnClickListener(
                        AdClickListener(
                            holder,
                            holder.adapter,
                            position,
                            1
                        )
                    )
            }
        }
    }

    /**
     * With three items, rows 5, 6 and 7 all report type 2 and bind items 0, 1 and 2.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> 1
        position < 5 -> 0
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: BindingViewHolder

        when (viewType) {
            0 -> {
                // Title cards and list rows get this adapter, which their bind code and listeners
                // reach through holder.adapter, while the native ad holder gets only its binding.
                // Each row is inflated with attachToRoot false because RecyclerView attaches row
                // views itself.
                holder = HomeTitlesHolder(
                    this, CardBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                    )
                )
            }

            1 -> {
                holder = NativeAdBinder(
                    NativeAdBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                    )
                )
            }

            else -> {
                holder = AdViewHolder(
                    this, RatingDialogBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent, false
                    )
                )
            }
        }

        return holder
    }

    /**
     * This is lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: HomeAppsListener
}
