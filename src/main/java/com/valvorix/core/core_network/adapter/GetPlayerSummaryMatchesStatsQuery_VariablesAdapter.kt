/*
 * Writes the variables of GetPlayerSummaryMatchesStatsQuery into a JSON object the caller has
 * already opened. It writes "seasonId" and then "playerId", both plain strings, always present and
 * always in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GetPlayerSummaryMatchesStatsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.valvorix.core.core_network.GetPlayerSummaryMatchesStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("seasonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
