/*
 * View holder for one timeline row that keeps its binding and a link back to the adapter, which it
 * reads during binding.
 */
package app.timeline;

import binding.BindingViewHolder;

import app.binding.ItemBinding;

public final class TimelineHolder extends BindingViewHolder {
    public final TimelineAdapter adapter;

    public TimelineHolder(TimelineAdapter adapter, ItemBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

}
