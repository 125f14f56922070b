package app.ui.ads

import android.view.View
import com.ixbevia.nextlibabc.data.api.model.ads.AdsModel

/**
 * The house interstitial's observers, by kind: 0 the load state, 1 the close button, 2 the ad,
 * 3 a clicked ad.
 */
class LambdaCallback(val dialog: InterstitialAdDialog, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> when (value) {
                is AdsLoadedState -> dialog.viewModel!!.adsData.value = value.ad
                // No house ad is stored: nothing was shown.
                is AdsErrorState -> dialog.onAdFinished(false)
            }
            1 -> dialog.binding?.closeButton?.visibility = if (value == true) View.VISIBLE else View.GONE
            2 -> dialog.refresh()
            else -> (value as AdsModel?)?.let { dialog.openAd(it.url) }
        }
    }
}
