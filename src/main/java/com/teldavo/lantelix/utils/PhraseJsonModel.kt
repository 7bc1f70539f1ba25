package com.teldavo.lantelix.utils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isList and phraseListItems have defaults, so JSON without them still parses. The other five
 * fields must be present.
 */
@JsonClass(generateAdapter = true)
data class PhraseJsonModel(
    @Json(name = "description")
    val description: String,
    @Json(name = "shortcut")
    val shortcut: String,
    @Json(name = "phrase")
    val phrase: String,
    @Json(name = "disable_smart_case")
    val disableSmartCase: Boolean,
    @Json(name = "expands_within_word")
    val expandsWithinWord: Boolean,
    @Json(name = "is_list")
    val isList: Boolean = false,
    @Json(name = "phrase_list_items")
    val phraseListItems: List<PhraseListItemJsonModel> = emptyList(),
) {
    /** The list items, under the name the importer reads them by. */
    val listItems: List<PhraseListItemJsonModel>
        get() = phraseListItems

    /** The JSON export format holds no action phrases. */
    val isAction: Boolean
        get() = false

    /** The JSON export format holds no image phrases. */
    val isImage: Boolean
        get() = false
}
