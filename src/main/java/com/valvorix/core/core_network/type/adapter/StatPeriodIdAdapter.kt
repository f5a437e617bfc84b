package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * Reads and writes StatPeriodId by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatPeriodIdAdapter : Adapter<StatPeriodId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPeriodId =
      StatPeriodId.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPeriodId) {
    writer.value(value.rawValue)
  }
}
