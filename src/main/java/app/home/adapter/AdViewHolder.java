/*
 * View holder over a RatingDialogBinding that keeps its HomeAppsAdapter; ItemClickListener reads
 * both to open an ad's URL.
 */
package app.home.adapter;

import app.binding.RatingDialogBinding;

import binding.BindingViewHolder;

public final class AdViewHolder extends BindingViewHolder {

    public final HomeAppsAdapter adapter;

    public AdViewHolder(HomeAppsAdapter adapter, RatingDialogBinding binding) {
        super(binding);

        this.adapter = adapter;
    }
}
