/*
 * Writes the team rank history query's two string variables, tournamentId and then teamId, as keys
 * and values inside a JSON object that the caller must already have opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.TeamRankHistoryQuery

object TeamRankHistoryQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TeamRankHistoryQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
