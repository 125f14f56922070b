/*
 * Moshi model for a response's required integer "status"; the generated adapter rejects it when
 * missing.
 */
package com.ixbevia.nextlibabc.data.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObjTacking(
    @Json(name = "status")
    val status: Int
)
