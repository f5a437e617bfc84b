package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.Position

/**
 * Reads and writes Position by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object PositionAdapter : Adapter<Position> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Position =
      Position.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Position) {
    writer.value(value.rawValue)
  }
}
