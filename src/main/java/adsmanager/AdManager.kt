package adsmanager

import adhelper.AdHelperListener
import adpolicy.AdPolicyListener
import android.app.Activity
import com.ixbevia.nextlibabc.app.NextGenApp
import prefs.AdsPreferences

/**
 * The app's interstitial and app-open ad state: the pending interstitial result (callback), the
 * time of the last interstitial, and the handlers of the ad networks. Every interstitial outcome
 * ends in onAdFinished, which hands the result to the caller's callback once.
 */
class AdManager(val app: NextGenApp) {
    val preferences: AdsPreferences
        get() = AdsPreferences.getInstance(app)
    var callback: ResultRelay? = null
    var isShowing = false
    var lastShowTime = 0L

    /** Told when the app may go on after an app-open ad. */
    var onAppResume: AdPolicyListener? = null

    /** Told when an app-open ad opens and closes. */
    var onShowAd: AdHelperListener? = null

    /** The AdMob interstitial. */
    var adHandler: AdLoader? = AdLoader(app)

    /** The MAX interstitials, one per SDK activity (kept by the app's InterstitialAdManager). */
    val maxHandlers: HashMap<Activity, MaxAdHandler>
        get() = app.interstitialAdManager!!.adHandler

    /**
     * The end of every interstitial: a shown ad starts the cooldown; the result goes to the
     * pending callback, which is then cleared.
     */
    fun onAdFinished(result: Boolean) {
        isShowing = false
        if (result) {
            lastShowTime = System.currentTimeMillis()
        }
        val pending = callback
        callback = null
        pending?.e(result)
    }

    /** The app-open ad: the ad SDK is a stand-in that never has one loaded. */
    fun isAdAvailable(): Boolean = false

    fun b(): Boolean = isAdAvailable()

    /** Shows the loaded app-open ad; without one the waiting screen goes on at once. */
    fun showPendingAd() {
        if (!isAdAvailable()) {
            onAppResume?.onAdResumed()
            return
        }
        onShowAd?.onAdOpened()
        preferences.sharedPreferences.edit()
            .putLong("key_Last_Show_Time_AppOpenTime", System.currentTimeMillis()).apply()
    }

    fun c() = showPendingAd()

    /** On return to the foreground: shows the app-open ad if one is loaded. */
    fun showAdsOnResume() {
        if (isAdAvailable() && !app.adShowing) {
            showPendingAd()
        }
    }
}
