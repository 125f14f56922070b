/*
 * View holder for a native ad layout that, at construction, registers a ViewVisibilityTask built
 * from the binding and 4 as the layout's native-loaded callback.
 */
package app.home.adapter;

import app.binding.NativeAdBinding;
import app.visibility.ViewVisibilityTask;

import binding.BindingViewHolder;

public final class NativeAdBinder extends BindingViewHolder {
    public NativeAdBinder(NativeAdBinding binding) {
        super(binding);
        final var res = new ViewVisibilityTask(binding,
            4);
        binding.nativeAdLayout.setOnNativeLoadedResponse(res);
    }
}
