/*
 * Serializes the StatTransfersInput filter into request-variable fields with Apollo's JsonWriter.
 * year, window, sortStatus and currency are plain nullable properties and are always written, as
 * null when unset; inOut and count are required and written directly. offset and teamId differ: a
 * null there drops the key instead of sending null.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.type.StatTransfersInput

/**
 * Writes a StatTransfersInput variable: every field, a missing one as null; enums go by their raw
 * GraphQL value. Input objects are only sent, never read.
 */
object StatTransfersInput_InputAdapter : Adapter<StatTransfersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTransfersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTransfersInput) {
    writer.name("year")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("window")
    StatWindowTransfersAdapter.nullable().toJson(writer, customScalarAdapters, value.window)
    writer.name("inOut")
    // inOut is non-nullable, so its raw string is written with no null branch.
    writer.value(value.inOut.rawValue)
    writer.name("sortStatus")
    val sortStatus = value.sortStatus
    // sortStatus is written by hand from rawValue; a null becomes an explicit JSON null, so the
    // key is always present.
    if (sortStatus == null) {
      writer.nullValue()
    } else {
      writer.value(sortStatus.rawValue)
    }
    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    // The first page and an unfiltered list send neither field.
    value.offset?.let {
      // Example: offset = 20 writes "offset":20, while offset = null omits the key rather than
      // sending "offset":null.
      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, it)
    }
    value.teamId?.let {
      writer.name("teamId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, it)
    }
  }
}
