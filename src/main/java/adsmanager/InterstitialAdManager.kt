package adsmanager

import android.app.Activity
import android.content.Context

/**
 * Keeps one MAX interstitial handler per SDK activity (NextGenApp adds and removes them).
 */
class InterstitialAdManager(val context: Context) {
    val adHandler = HashMap<Activity, MaxAdHandler>()

    /** On each activity resume: nothing to refresh while no MAX ad is loaded. */
    fun resume() {
    }

    companion object {
        /** On app end: no ad events are left to send. */
        @JvmStatic
        fun shutdownPosting() {
        }
    }
}
