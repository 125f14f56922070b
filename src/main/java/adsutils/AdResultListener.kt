package adsutils

import adsmanager.AdManager
import android.app.Activity
import app.callbacks.BooleanCallback

/**
 * Hands the house interstitial's result to the ad manager, which ends the pending request.
 */
class AdResultListener(val activity: Activity, val adManager: AdManager) : BooleanCallback {
    override fun onChanged(isSelected: Boolean) {
        adManager.onAdFinished(isSelected)
    }
}
