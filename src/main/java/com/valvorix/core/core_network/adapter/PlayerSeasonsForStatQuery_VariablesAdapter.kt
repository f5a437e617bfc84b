/*
 * Writes the query's only variable, "playerId", as a JSON string. It emits just the name and
 * value, with no beginObject or endObject, so it must run inside a JSON object the writer already
 * has open; withDefaultValues does not change the output.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.PlayerSeasonsForStatQuery

object PlayerSeasonsForStatQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PlayerSeasonsForStatQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
