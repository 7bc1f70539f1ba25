package com.teldavo.lantelix.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** The Moshi adapter of PhraseListItemJsonModel (found by Moshi through its @JsonClass). */
class PhraseListItemJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<PhraseListItemJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("position", "content")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): PhraseListItemJsonModel {
        var position: Int? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhraseListItemJsonModel(
            position = position ?: throw Util.missingProperty("position", "position", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PhraseListItemJsonModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PhraseListItemJsonModel)"
}
