/*
 * Writes the season query's only variable, matchId, as a named string into the JSON object the
 * caller has already opened. No other key is written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.MatchSeasonQuery

object MatchSeasonQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MatchSeasonQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}
