/*
 * Writes the language variable of GetFifaTableDataQuery only when it is Optional.Present. Absent
 * leaves the key out, while Present(null) sends an explicit JSON null through the nullable string
 * adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable

object GetFifaTableDataQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.valvorix.core.core_network.GetFifaTableDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.language is Optional.Present) {
      writer.name("language")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.language.value)
    }
  }
}
