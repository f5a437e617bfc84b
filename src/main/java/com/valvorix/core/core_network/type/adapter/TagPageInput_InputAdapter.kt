package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagPageInput

/**
 * Writes a TagPageInput variable: the present one of extra (tag id, tab and the other tag page
 * fields that are given) and match (match id). Input objects are only sent, never read.
 */
object TagPageInput_InputAdapter : Adapter<TagPageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPageInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPageInput) {
    val extra = value.extra.getOrNull()
    if (value.extra is Optional.Present) {
      writer.name("extra")
      if (extra == null) {
        writer.nullValue()
      } else {
        writer.beginObject()
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, extra.id)
        writeOptional(writer, customScalarAdapters, "tagType", extra.tagType)
        writeOptional(writer, customScalarAdapters, "tab", extra.tab)
        writeOptional(writer, customScalarAdapters, "season", extra.season)
        writeOptional(writer, customScalarAdapters, "tournament", extra.tournament)
        writer.endObject()
      }
    }
    val match = value.match.getOrNull()
    if (value.match is Optional.Present) {
      writer.name("match")
      if (match == null) {
        writer.nullValue()
      } else {
        writer.beginObject()
        writer.name("matchId")
        StringAdapter.toJson(writer, customScalarAdapters, match.matchId)
        writer.endObject()
      }
    }
  }

  /**
   * Enum values (such as the tab) go by their name, which is their raw GraphQL value.
   */
  private fun writeOptional(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    name: String,
    field: Optional<Any?>,
  ) {
    if (field is Optional.Present) {
      writer.name(name)
      when (val fieldValue = field.value) {
        null -> writer.nullValue()
        is Enum<*> -> writer.value(fieldValue.name)
        else -> AnyAdapter.toJson(writer, customScalarAdapters, fieldValue)
      }
    }
  }
}
