/*
 * Writes the poll query's only variable, matchId, as a named string into the JSON object the
 * caller has already opened. The caller opens and closes that enclosing object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.MatchPollQuery

object MatchPollQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MatchPollQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}
