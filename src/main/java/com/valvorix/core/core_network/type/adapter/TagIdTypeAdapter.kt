package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TagIdType

/**
 * Reads and writes TagIdType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object TagIdTypeAdapter : Adapter<TagIdType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagIdType =
      TagIdType.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagIdType) {
    writer.value(value.rawValue)
  }
}
