package com.ixbevia.nextlibabc.data.model.sub

import com.ixbevia.nextlibabc.data.model.sub.among.AmongModel
import com.ixbevia.nextlibabc.data.model.sub.refresh.DurationModel

/**
 * The ad config the init request answers; NetworkInfoSaver stores each section on its own.
 */
data class InitInfo(
    var networkModel: NetworkModel? = null,
    var appInfo: AppInfo? = null,
    var duraModel: DurationModel? = null,
    var amongModel: AmongModel? = null
)
