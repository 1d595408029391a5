/*
 * Converts a PFCKChoice to and from a JSON object with the keys hint, bodyAnswer, assess and
 * choiceId. Reading puts each key's value into a nullable local, skips unknown keys, and builds
 * the choice only after the object closes, so keys may arrive in any order. Writing emits the four
 * keys in that fixed order. Both directions hand the values to string, boolean and int adapters
 * taken from the Moshi instance at construction.
 */
package com.garvirio.ckassesmentcomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PFCKChoiceJsonAdapter(moshi: Moshi) : JsonAdapter<PFCKChoice>() {
    /**
     * Option indices 0 to 3 are the branch numbers in fromJson, so reordering these names means
     * reordering the branches.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("hint", "bodyAnswer", "assess", "choiceId")

    /**
     * One string adapter serves both hint and bodyAnswer; the name argument only labels a lookup
     * error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, kotlin.collections.emptySet(),
            "hint")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType, kotlin.collections.emptySet(), "assess")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.javaPrimitiveType, kotlin.collections.emptySet(),
            "choiceId")

    override fun fromJson(reader: JsonReader): PFCKChoice {
        var hint: String? = null
        var bodyAnswer: String? = null
        var assess: Boolean? = null
        var choiceId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching option index, or -1 for an unknown key while leaving
            // that name unread, which is why the else branch calls skipName first.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with its path; a repeated key overwrites the
                // earlier value.
                0 -> hint = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'hint' was null at ${reader.path}")
                1 -> bodyAnswer = stringAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'bodyAnswer' was null at ${reader.path}")
                2 -> assess = booleanAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'assess' was null at ${reader.path}")
                // The primitive int adapter rejects a number that is not a whole int, such as 1.5.
                3 -> choiceId = intAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value 'choiceId' was null at ${reader.path}")
                else -> {
                    // Unknown names are skipped together with their values
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is only detected here, after endObject, so the reported
        // path is where the reader stands once the object is consumed.
        return PFCKChoice(
                hint ?: throw JsonDataException("Required value 'hint' missing at ${reader.path}"),
                bodyAnswer ?: throw JsonDataException("Required value 'bodyAnswer' missing at ${reader.path}"),
                assess ?: throw JsonDataException("Required value 'assess' missing at ${reader.path}"),
                choiceId ?: throw JsonDataException("Required value 'choiceId' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: PFCKChoice?) {
        if (value == null) {
            // Null is refused; callers that need null output wrap this adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hint")
        stringAdapter.toJson(writer, value.hint)
        writer.name("bodyAnswer")
        stringAdapter.toJson(writer, value.bodyAnswer)
        writer.name("assess")
        booleanAdapter.toJson(writer, value.assess)
        writer.name("choiceId")
        intAdapter.toJson(writer, value.choiceId)
        writer.endObject()
    }
}
