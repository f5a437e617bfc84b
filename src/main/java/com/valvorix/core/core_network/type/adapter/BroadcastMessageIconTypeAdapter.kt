/*
 * Converts between BroadcastMessageIconType constants and the JSON strings used for them in
 * GraphQL requests and responses.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.BroadcastMessageIconType

/**
 * Reads and writes BroadcastMessageIconType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object BroadcastMessageIconTypeAdapter : Adapter<BroadcastMessageIconType> {
  /**
   * Consumes one string token from the reader; a JSON null there makes the !! throw
   * NullPointerException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BroadcastMessageIconType =
      BroadcastMessageIconType.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue, not the Kotlin name, as a JSON string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BroadcastMessageIconType) {
    writer.value(value.rawValue)
  }
}
