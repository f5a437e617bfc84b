/*
 * Converts between MatchPollStatus constants and their JSON string form for Apollo operations.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchPollStatus

/**
 * Reads and writes MatchPollStatus by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object MatchPollStatusAdapter : Adapter<MatchPollStatus> {
  /**
   * Consumes one JSON string token; a JSON null makes the !! throw NullPointerException instead of
   * returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPollStatus =
      MatchPollStatus.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue rather than the constant's Kotlin name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPollStatus) {
    writer.value(value.rawValue)
  }
}
