/*
 * Writes the variables of TeamTransfersQuery as JSON: teamId as a string, then input through the
 * StatTransfersInput input adapter wrapped by obj(). It emits only name/value pairs, so the caller
 * must already have opened the enclosing JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamTransfersQuery
import com.valvorix.core.core_network.type.adapter.StatTransfersInput_InputAdapter

object TeamTransfersQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TeamTransfersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    writer.name("input")
    StatTransfersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
