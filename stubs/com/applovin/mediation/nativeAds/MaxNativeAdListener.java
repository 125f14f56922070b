// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which is not served here: no ad
// ever loads, so the app's MAX paths report "not loaded" and fall through to the next source.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd nativeAd) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    public void onNativeAdClicked(MaxAd nativeAd) {
    }
}
