package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.VotingStatus

/**
 * Reads and writes VotingStatus by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object VotingStatusAdapter : Adapter<VotingStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VotingStatus =
      VotingStatus.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VotingStatus) {
    writer.value(value.rawValue)
  }
}
