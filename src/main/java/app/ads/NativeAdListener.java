package app.ads;

import b4.c_2;
import b4.m_2;

import com.ixbevia.nextlibabc.data.model.AdType;

import h4.h0_2;

import prefs.AdsPreferences;

import rc.i_2;

public final class NativeAdListener extends c_2 {
    public final NativeAdBannerView adView;

    public NativeAdListener(NativeAdBannerView nativeAdBannerView) {
        this.adView = nativeAdBannerView;
    }

    @Override
    public final void onAdFailedToLoad(m_2 error) {
        NativeAdBannerView nativeAdBannerView = adView;
        AdsPreferences nextGenSharePreferenceUtils = nativeAdBannerView.nextGenSharePreferenceUtils;
        i_2.h(nextGenSharePreferenceUtils);
        AdType adType = nativeAdBannerView.getAdType();
        // The view's retry count plus one is saved under a key for this ad type before failure is
        // reported to the view.
        int retryCount = nativeAdBannerView.getRetryCount() + 1;
        i_2.k(adType, "adType");
        String key = h0_2.j("key_Count_Retry_Native_", adType.name());
        nextGenSharePreferenceUtils.sharedPreferences.edit().putInt(key, retryCount).apply();
        nativeAdBannerView.handleLoadResult(false);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The base listener runs first, then the view is told the load succeeded.
        this.adView.handleLoadResult(true);
    }
}
