/*
 * Writes the single teamId variable of TeamTypeQuery as a JSON string. It emits only the
 * name/value pair, so the caller must have opened the enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.TeamTypeQuery

object TeamTypeQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TeamTypeQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
