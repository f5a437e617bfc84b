/*
 * Bridges StatRankingTeamAttribute and its JSON string form, so Apollo can decode it from
 * responses and encode it into variables.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatRankingTeamAttribute

/**
 * Reads and writes StatRankingTeamAttribute by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatRankingTeamAttributeAdapter : Adapter<StatRankingTeamAttribute> {
  /**
   * Consumes one string token; the !! turns a JSON null into an exception instead of a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatRankingTeamAttribute =
      StatRankingTeamAttribute.fromRawValue(reader.nextString()!!)

  /**
   * The output is a lone JSON string, so the writer must sit after a field name or inside an
   * array.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatRankingTeamAttribute) {
    writer.value(value.rawValue)
  }
}
