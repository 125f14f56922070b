/*
 * Builds the native ad for one layout slot from the source its index selects, wires that ad's load
 * result back to this layout, and then loads it unless policy or the retry window forbids it. A
 * slot with no ad object has its shimmer hidden at once; otherwise the ad itself reports success
 * or failure through notifyLoaded.
 */
package com.ixbevia.nextlibabc.ads.nativead

import app.ads.NativeAdBannerView
import ui.nativead.NativeAdView2 as BaseNativeAdLayout
import ui.nativead.BaseNativeAdView
import nativeads.NativeAdBanner
import ads.nativeview.NativeAdView2 as OwnerNativeAdView
import adsutils.AdPolicy
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.visibility.ViewVisibilityTask
import com.ixbevia.nextlibabc.data.model.AdType

class NextGenNativeAdLayout(
    context: Context, attrs: AttributeSet
) :
    BaseNativeAdLayout(context, attrs) {

    /**
     * Compared against AdType ordinals in loadAd; an index matching none of the three sources
     * leaves the slot with no ad.
     */
    @JvmField
    var adTypeIndex: Int = AdType.Admob.ordinal

    @JvmField
    var nativeAd: BaseNativeAdView? = null

    fun loadAd() {
        nativeAd = when (adTypeIndex) {
            AdType.Admob.ordinal -> NativeAdBannerView(
                adSize, adTheme, context
            )

            AdType.Max.ordinal -> NativeAdBanner(
                adSize, adTheme, context
            )
            AdType.Owner.ordinal ->
                if (AdPolicy.d(context).canShowAds) {
                    OwnerNativeAdView(adSize, adTheme, context)
                } else {
                    null
                }


            else -> null
        }
        if (nativeAd != null) {
            nativeAd!!.onNativeLoadedResponse = ViewVisibilityTask(this, 7)
            val ad = nativeAd!!
            // An ad that may not load reports failure at once; one already loading is left alone,
            // so a second call does not start a duplicate request.
            if (!ad.canLoadAd()) {
                ad.notifyLoaded(false)
            } else if (!ad.isLoading()) {
                // After three retries, wait five minutes before trying again and reset the counter
                if (ad.retryCount() >= 3) {
                    val lastLoadTime = ad.preferences!!.getLastLoadTime(ad.adType, true)
                    // Example: three failed tries and a last load 120000 ms ago gives 120000 <
                    // 300000, so failure is reported and no request is made.
                    if (System.currentTimeMillis() - lastLoadTime < 300000L) {
                        ad.notifyLoaded(false)
                        return
                    }
                    ad.preferences!!.sharedPreferences.edit()
                        .putInt("key_Count_Retry_Native_" + ad.adType.name, 0).apply()
                }
                ad.requestAd()
            }
        } else {
            hideShimmer(false)
        }
    }

    /** Shows the slot's ad area, with its shimmer, and starts the Admob → Max → Owner waterfall. */
    fun b() = showAdContent()

    fun requestAd() = loadAd()

    /**
     * Ends the shimmer, tells the host, and shows the slot or hides it (no source had an ad).
     */
    fun setAdVisibility(visible: Boolean) {
        hideShimmer(visible)
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
