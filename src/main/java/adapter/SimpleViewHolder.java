package adapter;

import androidx.recyclerview.widget.u1_2;

import app.binding.ReactionBaseBinding;

/**
 * Holder for reaction rows; keeps its binding and owning adapter so binding code reaches both.
 */
public final class SimpleViewHolder extends u1_2 {


    public SimpleViewHolder(ReactionAdapter reactionAdapter, ReactionBaseBinding reactionBaseBinding) {
        super(reactionBaseBinding.m);
        this.adapter = reactionAdapter;
        this.binding = reactionBaseBinding;
    }

    public static final int VIEW_TYPE = 0;

    public final ReactionBaseBinding binding;
    public final ReactionAdapter adapter;
}
