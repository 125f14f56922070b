package com.ixbevia.nextlibabc.data.model.sub

/**
 * The per-network sections of the init info.
 */
data class NetworkModel(
    var gg: Gg? = null,
    var maxBid: MaxBid? = null,
    var myAss: MyAss? = null
)
