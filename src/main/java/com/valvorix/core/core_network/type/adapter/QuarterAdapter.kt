package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.Quarter

/**
 * Reads and writes Quarter by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object QuarterAdapter : Adapter<Quarter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Quarter =
      Quarter.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Quarter) {
    writer.value(value.rawValue)
  }
}
