package com.ixbevia.nextlibabc.data.model.sub.refresh

/**
 * Minimum intervals in seconds: appOpen between app-open ads, duration between interstitials.
 */
data class ShowDuration(
    var appOpen: Int = 0,
    var duration: Int = 0
)
