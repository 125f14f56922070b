/*
 * Holds the native-ad header row's binding and, on construction, registers a ViewVisibilityTask
 * tied to this holder as the ad layout's loaded-response callback.
 */
package app.photo;

import binding.BindingViewHolder;

import app.binding.NativeAdLlBinding;

import app.visibility.ViewVisibilityTask;

public final class HeaderViewHolder extends BindingViewHolder {
    public static final int VIEW_TYPE_HEADER;

    static {
        VIEW_TYPE_HEADER = 0;
    }

    public HeaderViewHolder(NativeAdLlBinding binding) {
        super(binding);
        ((NativeAdLlBinding) this.binding).nativeAdLayout.setOnNativeLoadedResponse(new ViewVisibilityTask(this, 5));
    }
}
