/*
 * Converts between BroadcastMessageUpdateType constants and the JSON strings used for them in
 * GraphQL requests and responses.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

/**
 * Reads and writes BroadcastMessageUpdateType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object BroadcastMessageUpdateTypeAdapter : Adapter<BroadcastMessageUpdateType> {
  /**
   * Consumes one string token; a JSON null there makes the !! throw NullPointerException rather
   * than yield a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageUpdateType =
      BroadcastMessageUpdateType.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue, not the Kotlin name, as a JSON string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageUpdateType) {
    writer.value(value.rawValue)
  }
}
