/*
 * Maps the StatRankingAttribute enum to its JSON string for Apollo and parses that string back
 * into the enum.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatRankingAttribute

/**
 * Reads and writes StatRankingAttribute by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatRankingAttributeAdapter : Adapter<StatRankingAttribute> {
  /**
   * A JSON null throws at the !!; wrap this adapter with nullable() where the schema field can be
   * null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatRankingAttribute =
      StatRankingAttribute.fromRawValue(reader.nextString()!!)

  /**
   * Writes the string value only, leaving the field name to the calling adapter.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatRankingAttribute) {
    writer.value(value.rawValue)
  }
}
