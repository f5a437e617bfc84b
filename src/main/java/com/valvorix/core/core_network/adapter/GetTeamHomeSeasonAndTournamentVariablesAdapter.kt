/*
 * Writes the single variable of GetTeamHomeSeasonAndTournamentQuery, teamId, as a name followed by
 * a string value, into a JSON object that the caller must already have begun.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

object GetTeamHomeSeasonAndTournamentVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetTeamHomeSeasonAndTournamentQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
