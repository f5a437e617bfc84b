/*
 * Supplies Apollo with the string codec for StatTypePlayer, used both when parsing responses and
 * when writing variables.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatTypePlayer

/**
 * Reads and writes StatTypePlayer by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatTypePlayerAdapter : Adapter<StatTypePlayer> {
  /**
   * Expects a string token; null input throws at the !!, so callers that need null wrap this
   * adapter with nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTypePlayer =
      StatTypePlayer.fromRawValue(reader.nextString()!!)

  /**
   * Writes the raw string only, with the field name left to the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTypePlayer) {
    writer.value(value.rawValue)
  }
}
