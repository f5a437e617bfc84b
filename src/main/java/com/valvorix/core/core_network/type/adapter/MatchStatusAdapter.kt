package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchStatus

/**
 * Reads and writes MatchStatus by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object MatchStatusAdapter : Adapter<MatchStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchStatus =
      MatchStatus.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchStatus) {
    writer.value(value.rawValue)
  }
}
