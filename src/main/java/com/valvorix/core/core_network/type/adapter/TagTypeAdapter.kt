package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagType

/**
 * Reads and writes TagType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object TagTypeAdapter : Adapter<TagType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagType =
      TagType.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagType) {
    writer.value(value.rawValue)
  }
}
