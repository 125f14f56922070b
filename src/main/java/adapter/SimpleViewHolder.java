/*
 * Holder for a ReactionAdapter row: it gives reactionBaseBinding.m to RecyclerView as the item
 * view and keeps the binding and owning adapter for bind code.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReactionBaseBinding;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {


    public SimpleViewHolder(ReactionAdapter reactionAdapter, ReactionBaseBinding reactionBaseBinding) {
        super(reactionBaseBinding.m);
        this.adapter = reactionAdapter;
        this.binding = reactionBaseBinding;
    }

    public static final int VIEW_TYPE = 0;

    public final ReactionBaseBinding binding;
    public final ReactionAdapter adapter;
}
