package com.ixbevia.nextlibabc.data.model.sub.refresh

/**
 * The interval section of the init info.
 */
data class DurationModel(
    var inDuration: ShowDuration? = null
)
