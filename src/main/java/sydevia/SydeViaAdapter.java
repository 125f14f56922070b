/*
 * RecyclerView adapter for ChatModel rows inflated from the pick-member layout. Each bind sets the
 * row's chat model, the group flag from multiSelect, and a selected flag that is true only for the
 * last row. Row clicks go to a ViewClickListener holding the adapter and position. The base
 * adapter's item click listener can be read and replaced under the names getClickDispatcher and
 * setClickDispatcher. selectable and singleChoice copy multiSelect and allowEmpty at construction.
 */
package sydevia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatItemBindingBase;
import app.binding.ItemChatAvatarBinding;
import app.pickname.ViewClickListener;

import com.prankmessage.model.local.ChatModel;
import com.text.message.conversation.prank.R;

import recycler.BaseRecyclerAdapter;
import recycler.OnItemClickListener;

import java.util.ArrayList;

public final class SydeViaAdapter extends BaseRecyclerAdapter {
    public final boolean multiSelect;
    public final boolean allowEmpty;
    /**
     * Starts at -1, meaning no row is chosen. Nothing in this class changes it after the
     * constructor.
     */
    public int selectedIndex;

    /**
     * The names the row-click dispatcher (ViewClickListener kind 1) and the dialogs read: a
     * selectable list (multiSelect), one choice only (allowEmpty) and the chosen row.
     */
    public final boolean selectable;
    public final boolean singleChoice;
    /**
     * Also starts at -1, but it is a separate field, so setting it does not update selectedIndex.
     */
    public int selectedPosition = -1;

    /** The rows, as the create/edit chat dialog's swipe callback reads them. */
    public final ArrayList<Object> members = items;

    public SydeViaAdapter(boolean multiSelect, boolean allowEmpty) {
        this.multiSelect = multiSelect;
        this.allowEmpty = allowEmpty;
        this.selectable = multiSelect;
        this.singleChoice = allowEmpty;
        selectedIndex = -1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ChatItemBindingBase binding = (ChatItemBindingBase) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_pick_member,
                parent,
                false,
                null
        );

        return new SydeViaHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SydeViaHolder) {
            SydeViaHolder h =
                    (SydeViaHolder) holder;

            ChatItemBindingBase binding =
                    (ChatItemBindingBase) h.binding;

            ((ItemChatAvatarBinding) binding)
                    .setGroupHolder(Boolean.valueOf(h.adapter.multiSelect));

            // For example, with 5 rows only position 4 gets true.
            binding.setSelectedFlag(
                    position == h.adapter.getItemCount() - 1
            );

            binding.setChatModel(
                    (ChatModel) h.adapter.items.get(position)
            );

            // A new listener on each bind carries this row's position.
            binding.rootLayout.setOnClickListener(
                    new ViewClickListener(h.adapter, position, 1)
            );

        }
    }

    public OnItemClickListener getClickDispatcher() {
        return itemClickListener;
    }

    /** The listener of row clicks (the dialogs' name for itemClickListener). */
    public void setClickDispatcher(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
