/*
 * Writes the variables of GetPlayerMatchStatInfoQuery into a JSON object the caller has already
 * opened. It writes "id" and then "matchId", both as plain strings, always in that order and with
 * no optional fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetPlayerMatchStatInfoQuery

object GetPlayerMatchStatInfoQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetPlayerMatchStatInfoQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}
