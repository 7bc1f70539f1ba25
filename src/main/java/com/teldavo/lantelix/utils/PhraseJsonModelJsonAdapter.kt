/*
 * Converts PhraseJsonModel to and from JSON with Moshi. fromJson streams the object's keys,
 * matches each to an index in a fixed option list, skips unknown keys and rejects explicit nulls.
 * When the object ends, any missing required field throws, while is_list and phrase_list_items
 * fall back to false and an empty list. toJson always writes all seven fields in the option order,
 * reusing the String, Boolean and list adapters that the constructor looks up once.
 */
package com.teldavo.lantelix.utils

import app.strings2.AppStrings
import com.teldavo.lantelix.persistence.db.strings.MessageStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.apache.http.client.eD.XuiIS

class PhraseJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<PhraseJsonModel>() {
    /**
     * selectName returns a position in this list, so reordering it must be matched in the when
     * branches of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description",
            "shortcut",
            "phrase",
            "disable_smart_case",
            "expands_within_word",
            "is_list",
            "phrase_list_items")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "disableSmartCase")

    /**
     * Moshi must be able to supply an adapter for PhraseListItemJsonModel, or this lookup fails
     * when the adapter is built.
     */
    private val listOfPhraseListItemJsonModelAdapter: JsonAdapter<List<PhraseListItemJsonModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    PhraseListItemJsonModel::class.java), emptySet(), "phraseListItems")

    /**
     * Nullable locals record which required keys were seen, and a key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): PhraseJsonModel {
        var description: String? = null
        var shortcut: String? = null
        var phrase: String? = null
        var disableSmartCase: Boolean? = null
        var expandsWithinWord: Boolean? = null
        // These defaults match the data class defaults used when the keys are absent.
        var isList = false
        var listItems: List<PhraseListItemJsonModel> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field throws at once rather than at the end.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "description", "description", reader)

                1 -> shortcut = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "shortcut", "shortcut", reader)

                2 -> phrase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(XuiIS.yKqdjbofr,
                        XuiIS.yKqdjbofr, reader)

                3 -> disableSmartCase = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disableSmartCase", "disable_smart_case", reader)

                4 -> expandsWithinWord = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expandsWithinWord", AppStrings.expandsWithinWordKey, reader)

                // is_list may be left out, but an explicit null for it still throws.
                5 -> isList = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    MessageStrings.encodedText, "is_list", reader)

                6 -> listItems = listOfPhraseListItemJsonModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phraseListItems", "phrase_list_items", reader)


                -1 -> {
                    // Unknown keys are consumed whole: for an input with "extra": {"a": 1}, both
                    // the name and the nested object are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are only detected here, after endObject, so an object without "shortcut"
        // is read to the end before it throws.
        return PhraseJsonModel(
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                shortcut = shortcut ?: throw Util.missingProperty("shortcut", "shortcut", reader),
                phrase = phrase ?: throw Util.missingProperty(XuiIS.yKqdjbofr, XuiIS.yKqdjbofr, reader),
                disableSmartCase = disableSmartCase ?: throw Util.missingProperty(
                        "disableSmartCase", "disable_smart_case", reader),
                expandsWithinWord = expandsWithinWord ?: throw Util.missingProperty(
                        "expandsWithinWord", AppStrings.expandsWithinWordKey, reader),
                isList = isList,
                phraseListItems = listItems
                )
    }

    override fun toJson(writer: JsonWriter, value: PhraseJsonModel?) {
        // Null values must go through a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Defaults are written out too, so every output contains is_list and phrase_list_items.
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("shortcut")
        stringAdapter.toJson(writer, value.shortcut)
        writer.name(XuiIS.yKqdjbofr)
        stringAdapter.toJson(writer, value.phrase)
        writer.name("disable_smart_case")
        booleanAdapter.toJson(writer, value.disableSmartCase)
        writer.name(AppStrings.expandsWithinWordKey)
        booleanAdapter.toJson(writer, value.expandsWithinWord)
        writer.name("is_list")
        booleanAdapter.toJson(writer, value.isList)
        writer.name("phrase_list_items")
        listOfPhraseListItemJsonModelAdapter.toJson(writer, value.phraseListItems)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(PhraseJsonModel)": 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PhraseJsonModel").append(')')
    }
}
