/*
 * Converts between ReactionTypeInput constants and their JSON string form for Apollo operations.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ReactionTypeInput

/**
 * Reads and writes ReactionTypeInput by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object ReactionTypeInputAdapter : Adapter<ReactionTypeInput> {
  /**
   * Consumes one JSON string token; a JSON null makes the !! throw NullPointerException instead of
   * returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionTypeInput =
      ReactionTypeInput.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue rather than the constant's Kotlin name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionTypeInput) {
    writer.value(value.rawValue)
  }
}
