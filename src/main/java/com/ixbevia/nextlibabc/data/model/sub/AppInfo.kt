package com.ixbevia.nextlibabc.data.model.sub

/**
 * App section of the ad config; live == 1 lets AdMob native ads load.
 */
data class AppInfo(
    var live: Int = 0
)
