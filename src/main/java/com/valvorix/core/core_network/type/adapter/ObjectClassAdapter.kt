package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Reads and writes ObjectClass by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object ObjectClassAdapter : Adapter<ObjectClass> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectClass =
      ObjectClass.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectClass) {
    writer.value(value.rawValue)
  }
}
