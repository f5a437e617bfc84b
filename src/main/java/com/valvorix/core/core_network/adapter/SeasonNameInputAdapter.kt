/*
 * Writes a SeasonNameInput as its id and seasonName string fields, in that order, into an object
 * the caller has already opened. Both values pass through StringAdapter as plain strings.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.SeasonNameInput

object SeasonNameInputAdapter {
  fun write(
      writer: JsonWriter,
      `value`: SeasonNameInput,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("seasonName")
    StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
  }
}
