/*
 * Moshi model for a response holding an optional string under "data".
 */
package com.ixbevia.nextlibabc.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ObjData(
    @Json(name = "data")
    val data: String?
)
