/*
 * Row holder for settings headers that carry a native ad view. It keeps its adapter so that
 * binding can read the adapter's items, and on creation it registers a ViewVisibilityTask built
 * from this holder on the ad layout.
 */
package ui.settings.adapter;

import binding.BindingViewHolder;

import app.binding.BaseNativeAdBinding;

import app.visibility.ViewVisibilityTask;

public final class HeaderAdRowHolder extends BindingViewHolder {
    public static final int TYPE_HEADER = 0;
    public final SettingsAdapter adapter;

    public HeaderAdRowHolder(SettingsAdapter settingsAdapter, BaseNativeAdBinding baseNativeAdBinding) {
        super(baseNativeAdBinding);
        this.adapter = settingsAdapter;
        ((BaseNativeAdBinding) this.binding).adLayout.setOnNativeLoadedResponse(new ViewVisibilityTask(this, 6));
    }
}
