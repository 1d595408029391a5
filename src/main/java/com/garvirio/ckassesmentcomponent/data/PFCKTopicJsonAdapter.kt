/*
 * Maps a PFCKTopic to and from a JSON object keyed PFCKQuestion, _id and name. fromJson fills
 * nullable locals in whatever order the keys arrive, skips unknown keys, and builds the topic
 * after the closing brace, failing on any null or missing value. toJson writes the three keys in
 * fixed order. Nested questions pass through a List<PFCKQuestion> adapter, so reading one topic
 * parses its whole question and choice tree.
 */
package com.garvirio.ckassesmentcomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PFCKTopicJsonAdapter(moshi: Moshi) : JsonAdapter<PFCKTopic>() {

    /**
     * Indices 0, 1 and 2 are the branch numbers in fromJson; the two lists must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("PFCKQuestion", "_id", "name")
    private val questionsListAdapter: JsonAdapter<List<PFCKQuestion>> =
            moshi.adapter<List<PFCKQuestion>>(
                    Types.newParameterizedType(
                            List::class.java,
                            PFCKQuestion::class.java
                    ),
                    kotlin.collections.emptySet(),
                    "PFCKQuestion"
            )

    /**
     * Shared by _id and name; the "_id" label only appears in a lookup error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(
                    String::class.java,
                    kotlin.collections.emptySet(), "_id"
            )

    override fun fromJson(reader: JsonReader): PFCKTopic {
        var questions: List<PFCKQuestion>? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks an unknown key whose name has not been consumed yet.
            when (reader.selectName(options)) {
                0 -> questions = questionsListAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'PFCKQuestion' was null at ${reader.path}")
                // Only null is rejected; an empty string for _id or name is accepted.
                1 -> id = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value '_id' was null at ${reader.path}")
                2 -> name = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
                else -> {
                    // Unknown names are skipped together with their values
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys surface here, once the whole object has been read.
        return PFCKTopic(
                questions ?: throw JsonDataException("Required value 'PFCKQuestion' missing at ${reader.path}"),
                id ?: throw JsonDataException("Required value '_id' missing at ${reader.path}"),
                name ?: throw JsonDataException("Required value 'name' missing at ${reader.path}")
        )
    }

    /**
     * The nested question array is written first, ahead of the two scalar fields.
     */
    override fun toJson(writer: JsonWriter, value: PFCKTopic?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("PFCKQuestion")
        questionsListAdapter.toJson(writer, value.PFCKQuestion)
        writer.name("_id")
        stringAdapter.toJson(writer, value._id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
