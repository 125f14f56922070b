// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which is not served here: no ad
// ever loads, so the app's MAX paths report "not loaded" and fall through to the next source.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    MaxNativeAd getNativeAd();
}
