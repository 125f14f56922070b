package com.ixbevia.nextlibabc.data.model.sub.among

/**
 * The weight sections of the init info.
 */
data class AmongModel(
    var appAmong: AppAmong? = null,
    var rewardAmong: RewardAmong? = null
)
