package com.ixbevia.nextlibabc.data.model.sub

/**
 * AppLovin MAX section of the ad config: the network switch, the native switches and the native
 * unit ids.
 */
data class MaxBid(
    var enable: Int = 0,
    var isNativeEnable: Boolean = false,
    var isNativeBannerEnable: Boolean = false,
    var nativeAds: String? = null,
    var nativeBannerAds: String? = null
)
