/*
 * Converts PersonalizationItem to and from JSON with Moshi. Reading matches each key against a
 * fixed name list, decodes it with a per-type adapter, and builds the item only after the object
 * ends. Writing emits all four properties in a fixed order.
 */
package com.garvirio.personalizationmodule.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalizationItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<PersonalizationItem>() {

  /**
   * Positions here are the indices selectName returns, so the when branches 0 to 3 must follow
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "order",
      "value",
      "visibleWhen")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "order")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "visibleWhen")

  override fun fromJson(reader: JsonReader): PersonalizationItem {
    var title: String? = null
    var order: Int? = null
    var value_: String? = null
    var visibleWhen: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field throws at once via unexpectedNull.
            title = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
            order = intAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("order", "order", reader)
        }
        2 -> {
            value_ = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("value__", "value", reader)
        }
        3 -> {
            // visibleWhen may be null or absent and stays null either way.
            visibleWhen = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values; for a repeated known key the last
          // value wins.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared throws missingProperty, e.g. {"title":"A","order":2}
    // fails on value.
    return PersonalizationItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        visibleWhen = visibleWhen
    )
  }

  override fun toJson(writer: JsonWriter, `value_`: PersonalizationItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("visibleWhen")
    // Whether a null visibleWhen appears as "visibleWhen":null depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.visibleWhen)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length of "GeneratedJsonAdapter(PersonalizationItem)": 21 + 19 + 1
   * characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PersonalizationItem").append(')') }
}
