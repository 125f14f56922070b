/*
 * Relays the outcome of a NativeAdBannerView load to that view's handleLoadResult, recording a
 * failed load in shared preferences first.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.ixbevia.nextlibabc.data.model.AdType;

import prefs.AdsPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {
    public final NativeAdBannerView adView;

    public NativeAdListener(NativeAdBannerView nativeAdBannerView) {
        this.adView = nativeAdBannerView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        NativeAdBannerView nativeAdBannerView = adView;
        AdsPreferences nextGenSharePreferenceUtils = nativeAdBannerView.nextGenSharePreferenceUtils;
        Intrinsics.checkNotNull(nextGenSharePreferenceUtils);
        AdType adType = nativeAdBannerView.getAdType();
        // Stores the view's retry count plus one under key_Count_Retry_Native_ followed by the ad
        // type name; for Admob and a count of 2 it writes 3 to key_Count_Retry_Native_Admob.
        // apply() writes asynchronously.
        int retryCount = nativeAdBannerView.getRetryCount() + 1;
        Intrinsics.checkNotNullParameter(adType, "adType");
        String key = "key_Count_Retry_Native_" + adType.name();
        nextGenSharePreferenceUtils.sharedPreferences.edit().putInt(key, retryCount).apply();
        nativeAdBannerView.handleLoadResult(false);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.adView.handleLoadResult(true);
    }
}
