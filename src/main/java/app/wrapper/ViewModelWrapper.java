/*
 * A view holder over an IconBinding that keeps the MultiTypeAdapter passed to it.
 */
package app.wrapper;

import adapter.MultiTypeAdapter;

import binding.BindingViewHolder;

import app.binding.IconBinding;

public final class ViewModelWrapper extends BindingViewHolder {
    public final MultiTypeAdapter owner;

    public ViewModelWrapper(MultiTypeAdapter adapter, IconBinding binding) {
        super(binding);
        this.owner = adapter;
    }
}
