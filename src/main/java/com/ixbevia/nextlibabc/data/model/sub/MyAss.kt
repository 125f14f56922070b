package com.ixbevia.nextlibabc.data.model.sub

/**
 * House-ad section of the ad config: 1 turns the house interstitial or the house native ad on.
 */
data class MyAss(
    var interstitial: Int = 0,
    var nativeEnable: Int = 0
)
