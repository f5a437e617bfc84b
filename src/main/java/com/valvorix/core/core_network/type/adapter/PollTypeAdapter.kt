package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.PollType

/**
 * Reads and writes PollType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object PollTypeAdapter : Adapter<PollType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PollType =
      PollType.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PollType) {
    writer.value(value.rawValue)
  }
}
