/*
 * Receives AppLovin MAX load callbacks for one NativeAdBanner and writes the outcome into it. A
 * successful load swaps the banner's held ad and view for the new ones. A failed load drops the
 * held ad, raises a stored retry counter and reports failure. Whenever an ad is already held, it
 * is destroyed through the banner's loader before its reference is replaced or cleared.
 */
package nativeads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ixbevia.nextlibabc.data.model.AdType;

import prefs.AdsPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener extends MaxNativeAdListener {

    public final NativeAdBanner nativeAdBanner;

    public NativeAdLoadListener(NativeAdBanner nativeAdBanner) {
        this.nativeAdBanner = nativeAdBanner;
    }

    @Override
    public final void onNativeAdClicked(MaxAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        NativeAdBanner nativeAdBanner = this.nativeAdBanner;
        // A failed load also discards the ad held before, so a later reloadAd reports failure
        // instead of showing it again.
        if (nativeAdBanner.nativeAd != null) {
            MaxNativeAdLoader maxNativeAdLoader = nativeAdBanner.adLoader;
            Intrinsics.checkNotNull(maxNativeAdLoader);
            maxNativeAdLoader.destroy(nativeAdBanner.nativeAd);
            nativeAdBanner.nativeAd = null;
        }

        AdsPreferences nextGenSharePreferenceUtils = nativeAdBanner.nextGenSharePreferenceUtils;
        Intrinsics.checkNotNull(nextGenSharePreferenceUtils);
        AdType adType = nativeAdBanner.getAdType();
        int retryCount = nativeAdBanner.getRetryCount() + 1;

        // Store the incremented retry counter per ad type
        Intrinsics.checkNotNullParameter(adType, "adType");
        // This banner's type is Max, so with a current count of 2 the value 3 is stored under
        // key_Count_Retry_Native_Max; apply() writes it asynchronously.
        String key = "key_Count_Retry_Native_" + adType.name();
        nextGenSharePreferenceUtils.sharedPreferences.edit().putInt(key, retryCount).apply();

        nativeAdBanner.handleLoadResult(false);
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd nativeAd) {
        NativeAdBanner nativeAdBanner = this.nativeAdBanner;
        // The old ad is destroyed before the fields are overwritten, since afterwards nothing
        // would reference it to release it.
        if (nativeAdBanner.nativeAd != null) {
            MaxNativeAdLoader maxNativeAdLoader = nativeAdBanner.adLoader;
            Intrinsics.checkNotNull(maxNativeAdLoader);
            maxNativeAdLoader.destroy(nativeAdBanner.nativeAd);
        }
        nativeAdBanner.adView = nativeAdView;
        nativeAdBanner.nativeAd = nativeAd;
        nativeAdBanner.handleLoadResult(true);
    }
}
