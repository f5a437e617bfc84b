/*
 * Converts StatMoneyType values to and from their JSON string form for Apollo requests and
 * responses.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatMoneyType

/**
 * Reads and writes StatMoneyType by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatMoneyTypeAdapter : Adapter<StatMoneyType> {
  /**
   * Reads exactly one string token; a null token fails at the !! before any lookup.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatMoneyType =
      StatMoneyType.fromRawValue(reader.nextString()!!)

  /**
   * customScalarAdapters is not needed, since an enum is sent as its plain rawValue string.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatMoneyType) {
    writer.value(value.rawValue)
  }
}
