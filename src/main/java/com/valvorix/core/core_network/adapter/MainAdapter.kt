/*
 * Reads and writes the Main object of the main query, which holds a single required string under
 * the key main.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MainQuery.Main

object MainAdapter : Adapter<Main> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Main {
    var main: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent main key leaves main null, so missingField throws instead of returning an empty
    // object.
    return Main(
      main = main ?: missingField(reader, "main")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Main) {
    // Only the field pair is written; the surrounding braces come from whoever calls toJson.
    writer.name("main")
    StringAdapter.toJson(writer, customScalarAdapters, value.main)
  }

  private val RESPONSE_NAMES = listOf("main")
}
