/*
 * Writes the TransfersQuery variables as JSON: tournamentId as a string, then input as a nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TransfersQuery
import com.valvorix.core.core_network.type.adapter.StatTransfersInput_InputAdapter

object TransfersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TransfersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    // obj() wraps StatTransfersInput_InputAdapter, so the input value is written as its own JSON
    // object under the input name rather than flattened into the variables.
    writer.name("input")
    StatTransfersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
