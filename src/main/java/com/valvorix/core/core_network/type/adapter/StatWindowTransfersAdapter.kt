/*
 * Converts StatWindowTransfers to and from its JSON string for Apollo;
 * StatTransfersInput_InputAdapter writes its window field through this object.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatWindowTransfers

/**
 * Reads and writes StatWindowTransfers by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatWindowTransfersAdapter : Adapter<StatWindowTransfers> {
  /**
   * A JSON null throws at the !!, which is why the transfers input wraps this adapter in
   * nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatWindowTransfers =
      StatWindowTransfers.fromRawValue(reader.nextString()!!)

  /**
   * Writes rawValue as a bare string, after the caller has named the field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatWindowTransfers) {
    writer.value(value.rawValue)
  }
}
