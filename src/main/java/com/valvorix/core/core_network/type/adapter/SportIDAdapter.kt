package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.SportID

/**
 * Reads and writes SportID by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object SportIDAdapter : Adapter<SportID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportID =
      SportID.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportID) {
    writer.value(value.rawValue)
  }
}
