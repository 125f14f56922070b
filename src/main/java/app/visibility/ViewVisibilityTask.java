/*
 * Handles a native ad load result by showing or hiding an ad container, with kind deciding how
 * target is cast. Kinds 0 to 6 each point to a different fragment, dialog, binding or view holder
 * and only change visibility. The default kind drives a NextGenNativeAdLayout. There, a successful
 * load adds the native ad view to the container, and a failure moves adTypeIndex forward and calls
 * loadAd again until the index equals AdType.Empty's ordinal, which gives a fallback chain across
 * ad types.
 */
package app.visibility;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ui.settings.adapter.HeaderAdRowHolder;
import listener.NativeAdLoadListener;
import ads.AdSize;
import app.binding.AdDialogBaseBinding;
import app.binding.BaseDateTimePickerBinding;
import app.binding.BaseNativeAdBinding;
import app.binding.CreateChatBinding;
import app.binding.NativeAdBinding;
import app.binding.NativeAdLlBinding;
import com.ixbevia.nextlibabc.ads.nativead.NextGenNativeAdLayout;
import com.ixbevia.nextlibabc.data.model.AdType;
import ui.dialog.SettingsFragment2;
import editmessage.EditMessageDialog;
import app.photo.HeaderViewHolder;
import app.picker.DateTimePickerFragment;
import kotlin.jvm.internal.Intrinsics;
import binding.BindingViewHolder;

/**
 * Shows or hides a native ad container depending on whether the ad loaded.
 */
public final class ViewVisibilityTask implements NativeAdLoadListener {
    /**
     * Values 0 to 6 select a fixed host, and any other value selects the NextGenNativeAdLayout
     * path. The value must match target's runtime type, or the cast throws.
     */
    public final int kind;
    public final Object target;

    public ViewVisibilityTask(Object obj, int i4) {
        this.kind = i4;
        this.target = obj;
    }

    @Override
    public final void applyVisibility(boolean z10) {
        int visibility;
        switch (this.kind) {
            case 0:
                int intValue = BaseAvatarFragment.INITIAL_STATE;
                CreateChatBinding createChatBinding = (CreateChatBinding) ((BaseAvatarFragment) this.target).getBinding();
                if (z10) {
                    visibility = 0;
                } else {
                    // INVISIBLE (4) hides the ad but keeps its space reserved, so nearby views do
                    // not shift when the ad fails.
                    visibility = 4;
                }
                createChatBinding.nativeAdLayout.setVisibility(visibility);
                return;
            case 1:
                int intValue2 = DateTimePickerFragment.INITIAL_VALUE;
                BaseDateTimePickerBinding baseDateTimePickerBinding = (BaseDateTimePickerBinding) ((DateTimePickerFragment) this.target).getBinding();
                boolean z11 = z10;
                // Defaults to INVISIBLE (4) and switches to VISIBLE (0) only when the ad loaded.
                int i4 = 4;
                if (z11) {
                    i4 = 0;
                }
                baseDateTimePickerBinding.nativeAdLayout.setVisibility(i4);
                return;
            case 2:
                ((EditMessageDialog) this.target).getBinding().adLayout.setVisibility(z10 ? 0 : 4);
                return;
            case 3:
                AdDialogBaseBinding binding2 = ((SettingsFragment2) this.target).getBinding();
                boolean adVisible = z10;
                if (adVisible) {
                    visibility = 0;
                } else {
                    visibility = 4;
                }
                // The whole card container is toggled rather than just the inner ad layout.
                binding2.cardAdsContainer.setVisibility(visibility);
                return;
            case 4:
                View nativeAdLayout = ((NativeAdBinding) this.target).nativeAdLayout;
                if (z10) {
                    visibility = 0;
                } else {
                    // Unlike kinds 0 to 3 and 6, a failure here uses GONE (8), so the empty slot
                    // takes up no space.
                    visibility = 8;
                }
                nativeAdLayout.setVisibility(visibility);
                return;
            case 5:
                int indexVytes = HeaderViewHolder.VIEW_TYPE_HEADER;
                ((NativeAdLlBinding) ((HeaderViewHolder) this.target).binding).nativeAdLayout.setVisibility(z10 ? 0 : 8);
                return;
            case 6:
                int indexVytes2 = HeaderAdRowHolder.TYPE_HEADER;
                // The binding is read through the holder's BindingViewHolder base and cast to
                // BaseNativeAdBinding.
                BaseNativeAdBinding baseNativeAdBinding = (BaseNativeAdBinding) ((BindingViewHolder) ((HeaderAdRowHolder) this.target)).binding;
                int i10 = 4;
                boolean z13 = z10;
                if (z13) {
                    i10 = 0;
                }
                baseNativeAdBinding.adLayout.setVisibility(i10);
                return;
            default:
                if (z10) {
                    NextGenNativeAdLayout nextGenNativeAdLayout = (NextGenNativeAdLayout) this.target;
                    int adVisibility = NextGenNativeAdLayout.DEFAULT_VALUE;
                    // On success the layout is made visible before the ad view is added.
                    nextGenNativeAdLayout.setAdVisibility(true);
                    ViewGroup adContainerLayout = nextGenNativeAdLayout.getAdContainerLayout();
                    // Throws NullPointerException if the layout has no ad container, instead of
                    // adding the view nowhere.
                    Intrinsics.checkNotNull(adContainerLayout);
                    View nativeAd = nextGenNativeAdLayout.nativeAd;
                    // Height starts as MATCH_PARENT (-1), and AdSize.Small switches it to
                    // WRAP_CONTENT (-2); width is MATCH_PARENT either way.
                    int height = -1;
                    if (nextGenNativeAdLayout.getAdSize() == AdSize.Small) {
                        height = -2;
                    }
                    adContainerLayout.addView(nativeAd, new LinearLayout.LayoutParams(-1, height));
                    return;
                }
                // Example: if Empty had ordinal 3, failures at indexes 0 and 1 would reload at 1
                // and 2, and a failure at 2 would hide the layout.
                NextGenNativeAdLayout nextGenNativeAdLayout2 = (NextGenNativeAdLayout) this.target;
                // Move on to the next ad type; hide the layout once Empty is reached.
                if (++nextGenNativeAdLayout2.adTypeIndex == AdType.Empty.ordinal()) {
                    nextGenNativeAdLayout2.setAdVisibility(false);
                    return;
                } else {
                    // Retries with the next ad type. Each failure moves the index forward by
                    // exactly one.
                    nextGenNativeAdLayout2.loadAd();
                    return;
                }
        }
    }
}
