/*
 * Row holder for StrengthAdapter. It keeps the row's CheckRowBinding through BindingViewHolder,
 * plus a reference to the adapter that onBindViewHolder reads for items, setting type and
 * preferences.
 */
package app.settings.ui;

import app.binding.CheckRowBinding;
import binding.BindingViewHolder;

public final class StrengthViewHolder extends BindingViewHolder {
    public static final int viewType = 0;
    public final StrengthAdapter adapter;

    public StrengthViewHolder(StrengthAdapter adapter, CheckRowBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

}
