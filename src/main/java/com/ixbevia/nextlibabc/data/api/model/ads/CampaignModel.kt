package com.ixbevia.nextlibabc.data.api.model.ads

/**
 * The top-apps campaign: status 4 publishes adsModels, 3 withdraws them; sign identifies it.
 */
data class CampaignModel(
    var adsModels: List<AdsModel>? = null,
    var sign: String? = null,
    var status: Int = 0
)
