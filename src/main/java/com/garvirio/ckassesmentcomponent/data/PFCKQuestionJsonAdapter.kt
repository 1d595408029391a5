/*
 * Reads and writes a PFCKQuestion as a JSON object with keys PFCKChoices and body. Reading follows
 * the same flow as the choice adapter: keys in any order, unknown keys skipped, and a null or
 * absent value rejected. The choice array goes to a list adapter that Moshi resolves for
 * List<PFCKChoice>, so each element is handled by the adapter Moshi holds for PFCKChoice.
 */
package com.garvirio.ckassesmentcomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PFCKQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<PFCKQuestion>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("PFCKChoices", "body")

    /**
     * newParameterizedType keeps the element type that erasure would lose; an empty JSON array
     * gives an empty list, not an error.
     */
    private val choicesListAdapter: JsonAdapter<List<PFCKChoice>> =
            moshi.adapter<List<PFCKChoice>>(
                    Types.newParameterizedType(List::class.java, PFCKChoice::class.java),
                    kotlin.collections.emptySet(), "PFCKChoices")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, kotlin.collections.emptySet(),
            "body")

    override fun fromJson(reader: JsonReader): PFCKQuestion {
        var choices: List<PFCKChoice>? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 with its name still unread, hence skipName before
            // skipValue.
            when (reader.selectName(options)) {
                0 -> choices = choicesListAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'PFCKChoices' was null at ${reader.path}")
                1 -> body = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'body' was null at ${reader.path}")
                else -> {
                    // Unknown names are skipped together with their values
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values must be present; a missing key fails here after the object is consumed.
        return PFCKQuestion(
                choices ?: throw JsonDataException("Required value 'PFCKChoices' missing at ${reader.path}"),
                body ?: throw JsonDataException("Required value 'body' missing at ${reader.path}")
        )
    }

    /**
     * Writes the choice array before body, a fixed order independent of the input order.
     */
    override fun toJson(writer: JsonWriter, value: PFCKQuestion?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PFCKChoices")
        choicesListAdapter.toJson(writer, value.PFCKChoices)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
