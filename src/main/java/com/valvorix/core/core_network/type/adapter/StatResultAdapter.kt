package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatResult

/**
 * Reads and writes StatResult by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatResultAdapter : Adapter<StatResult> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatResult =
      StatResult.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatResult) {
    writer.value(value.rawValue)
  }
}
