/*
 * Encodes StatSourceList as its schema string and decodes that string back to the enum, as Apollo
 * needs for this type.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatSourceList

/**
 * Reads and writes StatSourceList by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatSourceListAdapter : Adapter<StatSourceList> {
  /**
   * Non-null only: a JSON null throws at the !!, so nullable fields go through nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatSourceList =
      StatSourceList.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue as a plain string; scalar adapters play no part.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatSourceList) {
    writer.value(value.rawValue)
  }
}
