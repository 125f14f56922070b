/*
 * Row holder for plain settings entries; it wraps a simple item binding and keeps its adapter so
 * binding can read labels and stored settings through it.
 */
package ui.settings.adapter;

import binding.BindingViewHolder;

import app.binding.BaseSimpleItemBinding;

public final class SettingRowHolder extends BindingViewHolder {
    public static final int TYPE_ITEM = 0;
    public final SettingsAdapter adapter;

    public SettingRowHolder(SettingsAdapter settingsAdapter, BaseSimpleItemBinding baseSimpleItemBinding) {
        super(baseSimpleItemBinding);
        this.adapter = settingsAdapter;
    }
}
