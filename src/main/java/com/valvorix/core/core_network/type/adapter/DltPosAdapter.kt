package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.DltPos

/**
 * Reads and writes DltPos by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object DltPosAdapter : Adapter<DltPos> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DltPos =
      DltPos.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DltPos) {
    writer.value(value.rawValue)
  }
}
