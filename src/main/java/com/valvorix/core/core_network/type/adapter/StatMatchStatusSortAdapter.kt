/*
 * Gives Apollo a codec for the StatMatchStatusSort enum, mapping each entry to the JSON string the
 * schema uses and back again.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.StatMatchStatusSort

/**
 * Reads and writes StatMatchStatusSort by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object StatMatchStatusSortAdapter : Adapter<StatMatchStatusSort> {
  /**
   * The !! makes a JSON null throw here, so a nullable field has to wrap this adapter with
   * nullable().
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatMatchStatusSort =
      StatMatchStatusSort.fromRawValue(reader.nextString()!!)

  /**
   * Writes a bare string value; the caller must already have written the field name.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatMatchStatusSort) {
    writer.value(value.rawValue)
  }
}
