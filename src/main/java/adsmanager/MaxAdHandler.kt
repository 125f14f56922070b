package adsmanager

import android.content.Context
import com.applovin.mediation.ads.MaxInterstitialAd
import com.ixbevia.nextlibabc.data.model.AdType
import prefs.AdsPreferences

/**
 * The MAX interstitial of one activity: ready when the SDK's ad is; the result of a show goes to
 * the listener.
 */
class MaxAdHandler(val context: Context) {
    var maxInterstitialAd: MaxInterstitialAd? = null
    var interstitialAd: MaxInterstitialAd? by this::maxInterstitialAd
    var listener: AdManager? = null

    fun isReady(): Boolean = maxInterstitialAd?.isReady == true

    /** A shown ad counts as one MAX show. */
    fun dispatchResult(result: Boolean) {
        if (result) {
            val preferences = AdsPreferences.getInstance(context)
            preferences.setShowCount(AdType.Max, preferences.getShowCount(AdType.Max) + 1)
        }
        listener?.onAdFinished(result)
    }
}
