package com.ixbevia.nextlibabc.data.api.model.ads

/**
 * The house ads for this app.
 */
data class AppForOtherModel(
    var adsModels: List<AdsModel>? = null
)
