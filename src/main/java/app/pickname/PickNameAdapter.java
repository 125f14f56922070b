/*
 * Shows a list of eight rows, each with the same name text over a numbered avatar background, and
 * reports which avatar was tapped. Rows use the item_pick_name layout and are bound by position.
 * Each bind attaches a kind 0 ViewClickListener, which hands the position to the listener's dialog
 * as the chat's avatar index.
 */
package app.pickname;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import avatardialog.AvatarNameListener;

import com.text.message.conversation.prank.R;


import app.binding.AbstractAvatarNameBinding;

public final class PickNameAdapter extends RecyclerView.Adapter {
    /**
     * Same text for every row; it is read again on each bind, so it must be set before rows are
     * bound.
     */
    public String name;
    public AvatarNameListener listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PickNameViewHolder pickNameViewHolder = (PickNameViewHolder) holder;
        AbstractAvatarNameBinding abstractAvatarNameBinding = (AbstractAvatarNameBinding) pickNameViewHolder.binding;
        PickNameAdapter pickNameAdapter = pickNameViewHolder.adapter;
        abstractAvatarNameBinding.nameText.setText(pickNameAdapter.name);
        // The drawable name is one-based: position 0 looks up bg_name_avatar_1 and position 7
        // looks up bg_name_avatar_8, which covers the eight rows from getItemCount.
        int identifier = abstractAvatarNameBinding.m.getContext().getResources().getIdentifier("bg_name_avatar_" + (position + 1), "drawable", abstractAvatarNameBinding.m.getContext().getPackageName());
        abstractAvatarNameBinding.avatarView.setBackgroundResource(identifier);
        // A new listener is made on every bind, so it always carries the position the row is bound
        // at now.
        abstractAvatarNameBinding.avatarView.setOnClickListener(new ViewClickListener(pickNameAdapter, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int noFlags = AbstractAvatarNameBinding.NO_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return new PickNameViewHolder(this, (AbstractAvatarNameBinding) ViewDataBinding.O(from, R.layout.item_pick_name, viewGroup, false, null));
    }

    @Override
    public final int getItemCount() {
        return 8;
    }

    public AvatarNameListener getOnViewClickListener() {
        return listener;
    }

    /** The name avatar dialog's name for setting listener. */
    public void setOnViewClickListener(AvatarNameListener listener) {
        this.listener = listener;
    }
}
