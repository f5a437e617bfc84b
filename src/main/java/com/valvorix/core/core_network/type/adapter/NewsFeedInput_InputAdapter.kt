/*
 * Serialises a NewsFeedInput variable field by field and never deserialises one. toJson hands each
 * Optional field to writeField, which drops absent ones, and writeValue then picks a JSON form by
 * runtime type, recursing into lists and delegating TagIDsInput to its own input adapter.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.NewsFeedInput
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * Writes a NewsFeedInput variable. Only the fields that are present are sent. The fields are typed
 * loosely, so each value is written by what it is: an enum by its name (its raw GraphQL value), a TagIDsInput as an
 * object, anything else (strings, numbers, booleans, maps, lists) as plain JSON.
 */
object NewsFeedInput_InputAdapter : Adapter<NewsFeedInput> {
  /**
   * Any attempt to read this input type from a response fails here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsFeedInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits name/value pairs only, with no beginObject or endObject, so the caller must already have
   * opened the enclosing object, as writeValue does around TagIDsInput_InputAdapter; keys come out
   * in this fixed order.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsFeedInput) {
    writeField(writer, customScalarAdapters, "status", value.status)
    writeField(writer, customScalarAdapters, "sport", value.sport)
    writeField(writer, customScalarAdapters, "tag", value.tag)
    writeField(writer, customScalarAdapters, "language", value.language)
    writeField(writer, customScalarAdapters, "author", value.author)
    writeField(writer, customScalarAdapters, "isMain", value.isMain)
    writeField(writer, customScalarAdapters, "isMainInSection", value.isMainInSection)
    writeField(writer, customScalarAdapters, "isSeoContent", value.isSeoContent)
    writeField(writer, customScalarAdapters, "isRegularContent", value.isRegularContent)
    writeField(writer, customScalarAdapters, "pagination", value.pagination)
    writeField(writer, customScalarAdapters, "sort", value.sort)
    writeField(writer, customScalarAdapters, "searchPattern", value.searchPattern)
    writeField(writer, customScalarAdapters, "shareInfo", value.shareInfo)
  }

  private fun writeField(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    name: String,
    field: Optional<Any?>,
  ) {
    // Absent leaves the key out entirely, while Present(null) still writes the key with JSON null,
    // e.g. "sort": null.
    if (field is Optional.Present) {
      writer.name(name)
      writeValue(writer, customScalarAdapters, field.value)
    }
  }

  /**
   * Branch order matters: null comes first, and TagIDsInput is tested before the AnyAdapter
   * catch-all so it keeps its own field layout. Lists recurse per element, so a list holding an
   * enum constant and null becomes an array of that constant's name and null.
   */
  private fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) {
    when (value) {
      null -> writer.nullValue()
      is Enum<*> -> writer.value(value.name)
      is TagIDsInput -> {
        writer.beginObject()
        TagIDsInput_InputAdapter.toJson(writer, customScalarAdapters, value)
        writer.endObject()
      }
      is List<*> -> {
        writer.beginArray()
        value.forEach { writeValue(writer, customScalarAdapters, it) }
        writer.endArray()
      }
      else -> AnyAdapter.toJson(writer, customScalarAdapters, value)
    }
  }
}
