package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.type.LanguageID

/**
 * Reads and writes LanguageID by its raw GraphQL name; an unknown name gives UNKNOWN__.
 */
object LanguageIDAdapter : Adapter<LanguageID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LanguageID =
      LanguageID.fromRawValue(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LanguageID) {
    writer.value(value.rawValue)
  }
}
