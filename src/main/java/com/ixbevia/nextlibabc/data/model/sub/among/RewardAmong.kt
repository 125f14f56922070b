package com.ixbevia.nextlibabc.data.model.sub.among

/**
 * Rewarded-ad weights, stored as they come; the app shows no rewarded ads.
 */
data class RewardAmong(
    var enable: Int = 0,
    var gg: Int = 0,
    var maxBid: Int = 0
)
