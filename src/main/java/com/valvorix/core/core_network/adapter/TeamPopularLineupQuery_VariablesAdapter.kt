/*
 * Writes the three variables of a team popular-lineup query into a JSON object that is already
 * open: teamId and tournamentId as strings, then tournamentIds as an array of strings, in that
 * order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.valvorix.core.core_network.TeamPopularLineupQuery

object TeamPopularLineupQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TeamPopularLineupQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    writer.name("tournamentIds")
    // The list and its elements are non-null here; an empty tournamentIds list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.tournamentIds)
  }
}
