// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which is not served here: no ad
// ever loads, so the app's MAX paths report "not loaded" and fall through to the next source.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void destroy() {
    }
}
