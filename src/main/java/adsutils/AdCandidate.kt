package adsutils

import com.ixbevia.nextlibabc.data.model.AdType

/**
 * One interstitial network in the choice: its configured weight, how often it was shown, and
 * (after the first shows) its shows per weight.
 */
class AdCandidate(val type: AdType, val weight: Int, var showCount: Int) {
    var ratio = 0f
}
