package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ReactionType

/**
 * Reads and writes ReactionType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object ReactionTypeAdapter : Adapter<ReactionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionType =
      ReactionType.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionType) {
    writer.value(value.rawValue)
  }
}
