/*
 * Converts between MatchTeamStatType constants and their JSON string form for Apollo operations.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.MatchTeamStatType

/**
 * Reads and writes MatchTeamStatType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object MatchTeamStatTypeAdapter : Adapter<MatchTeamStatType> {
  /**
   * Consumes one JSON string token; a JSON null makes the !! throw NullPointerException instead of
   * returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamStatType =
      MatchTeamStatType.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue rather than the constant's Kotlin name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamStatType) {
    writer.value(value.rawValue)
  }
}
