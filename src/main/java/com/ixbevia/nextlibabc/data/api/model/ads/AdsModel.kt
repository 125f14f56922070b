package com.ixbevia.nextlibabc.data.api.model.ads

/**
 * One house ad: the store link, icon and feature banner, rating, button text, and the titles and
 * short descriptions one of which is shown at random.
 */
data class AdsModel(
    var url: String? = null,
    var adsIcon: String? = null,
    var adsFeatureBanner: String? = null,
    var rate: Float = 0f,
    var actionButton: String? = null,
    var title: List<String>? = null,
    var shortDes: List<String>? = null
) {
    fun randomTitle(): String = title?.randomOrNull() ?: ""

    fun randomDes(): String = shortDes?.randomOrNull() ?: ""
}
