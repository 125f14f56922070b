package adsmanager

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.ixbevia.nextlibabc.data.model.AdType
import com.ixbevia.nextlibabc.app.NextGenApp

/**
 * The AdMob interstitial: ready once the SDK has handed an ad over (interstitialAd); the result of
 * a show goes to the listener.
 */
class AdLoader(val app: NextGenApp) {
    var interstitialAd: InterstitialAd? = null
    var listener: AdManager? = null

    fun isReady(): Boolean = interstitialAd != null

    /** A shown ad is used up and counts as one AdMob show. */
    fun dispatchResult(result: Boolean) {
        if (result) {
            interstitialAd = null
            val preferences = prefs.AdsPreferences.getInstance(app)
            preferences.setShowCount(AdType.Admob, preferences.getShowCount(AdType.Admob) + 1)
        }
        app.adShowing = false
        listener?.onAdFinished(result)
    }
}
