/*
 * Converts between StatMoneyPlayerInsightAgeType constants and their JSON strings, even though the
 * object's own name is shorter than the type it handles.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatMoneyPlayerInsightAgeType

/**
 * Reads and writes StatMoneyPlayerInsightAgeType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object PlayerInsightAgeTypeAdapter : Adapter<StatMoneyPlayerInsightAgeType> {
  /**
   * Consumes one JSON string token; a JSON null makes the !! throw NullPointerException instead of
   * returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatMoneyPlayerInsightAgeType =
      StatMoneyPlayerInsightAgeType.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue rather than the constant's Kotlin name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatMoneyPlayerInsightAgeType) {
    writer.value(value.rawValue)
  }
}
