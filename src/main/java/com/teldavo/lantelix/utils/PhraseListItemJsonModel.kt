package com.teldavo.lantelix.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** One item of a list phrase in the JSON export: its place in the list and its text. */
@JsonClass(generateAdapter = true)
data class PhraseListItemJsonModel(
    @Json(name = "position")
    val position: Int,
    @Json(name = "content")
    val content: String,
)
