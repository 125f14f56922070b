/*
 * Binds message timestamps into a vertical timeline list, where each row shows a formatted time
 * and connector lines above and below its marker. The row at selectedPosition is highlighted.
 * onCreateViewHolder inflates item_timeline into a TimelineHolder that keeps this adapter, and
 * onBindViewHolder reads the items, the count and the selection back through that holder. Changing
 * selectedPosition or useAccentColor triggers nothing here, so callers must rebind the affected
 * rows.
 */
package app.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;

import androidx.core.content.ContextCompat;

import com.prankmessage.model.local.Message;
import com.text.message.conversation.prank.R;

import recycler.BaseRecyclerAdapter;

import java.util.ArrayList;

import toast.AppUtils;

import app.chat.adapter.BindingAdapters;

public final class TimelineAdapter extends BaseRecyclerAdapter {

    /**
     * -1 matches no position, so no row is highlighted.
     */
    public int selectedPosition = -1;
    /**
     * Chooses the highlighted time color: the accent color when true and a fixed reaction color
     * when false. The marker uses the accent either way.
     */
    public boolean useAccentColor = true;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TimelineHolder) {
            TimelineHolder holder1 = (TimelineHolder) holder;
            ItemBinding binding = (ItemBinding) holder1.binding;
            // Items are cast to Message, so the list must hold only messages.
            binding.tvTime.setText(BindingAdapters.formatTime(binding.getRoot().getContext(), ((Message) holder1.adapter.items.get(position)).time, true));
            int itemCount = holder1.adapter.getItemCount();
            View view = binding.lineTop;
            View view2 = binding.lineBottom;
            // The first item has no line above it, the last none below it.
            if (itemCount == 1) {
                view.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            } else if (position == 0) {
                view.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
            } else if (position == holder1.adapter.getItemCount() - 1) {
                view.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
            }

            // Only the matching row gets the accent marker tint; every other row takes the else
            // branch.
            if (holder1.adapter.selectedPosition == position) {
                ArrayList arrayList = AppUtils.REACTION_ICONS;
                ImageView imageVIew = binding.imMaker;
                Context context = imageVIew.getContext();
                imageVIew.setColorFilter(AppUtils.getAccentColor(context));
                if (holder1.adapter.useAccentColor) {
                    Context context1 = binding.tvTime.getContext();
                    binding.tvTime.setTextColor(AppUtils.getAccentColor(context1));
                } else {
                    TextView textView2 = binding.tvTime;
                    Context context2 = textView2.getContext();
                    int reactionLoveColor = R.color.reaction_love_color;
                    textView2.setTextColor(ContextCompat.getColor(context2, reactionLoveColor));
                }
            } else {
                ArrayList arrayList = AppUtils.REACTION_ICONS;
                ImageView imageView = binding.imMaker;
                Context context4 = imageView.getContext();
                // Unselected rows reset both the marker and the time to the secondary text color,
                // which clears a recycled row's earlier highlight.
                imageView.setColorFilter(AppUtils.getSecondaryTextColor(context4));
                Context context5 = binding.tvTime.getContext();
                binding.tvTime.setTextColor(AppUtils.getSecondaryTextColor(context5));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, since RecyclerView adds the view itself.
        return new TimelineHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_timeline, parent, false, null));
    }
}
