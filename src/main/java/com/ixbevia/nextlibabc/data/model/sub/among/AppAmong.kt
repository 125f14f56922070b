package com.ixbevia.nextlibabc.data.model.sub.among

/**
 * Interstitial weights: enable == 1 turns the choice on; gg, maxBid and owner are the weights of
 * AdMob, MAX and the house ad.
 */
data class AppAmong(
    var enable: Int = 0,
    var gg: Int = 0,
    var maxBid: Int = 0,
    var owner: Int = 0
)
