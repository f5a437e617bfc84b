package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.TransferType

/**
 * Reads and writes TransferType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object TransferTypeAdapter : Adapter<TransferType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransferType =
      TransferType.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TransferType) {
    writer.value(value.rawValue)
  }
}
