/*
 * View holder over a CardBinding that keeps its adapter and loads the home_titles string array
 * once, at construction, from the resources of the binding root's context.
 */
package app.home.adapter;

import com.text.message.conversation.prank.R;

import app.binding.CardBinding;

import binding.BindingViewHolder;

public final class HomeTitlesHolder extends BindingViewHolder {

    public final static int defaultTab = 0;
    public final HomeAppsAdapter adapter;
    public final String[] titles;

    public HomeTitlesHolder(
        final HomeAppsAdapter adapter,
        CardBinding binding) {
        super(binding);
        this.adapter = adapter;
        titles = binding
            .getRoot()
            .getContext()
            .getResources()
            .getStringArray(R.array.home_titles);
    }
}
