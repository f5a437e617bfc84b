package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ChatroomType

/**
 * Reads and writes ChatroomType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object ChatroomTypeAdapter : Adapter<ChatroomType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatroomType =
      ChatroomType.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatroomType) {
    writer.value(value.rawValue)
  }
}
