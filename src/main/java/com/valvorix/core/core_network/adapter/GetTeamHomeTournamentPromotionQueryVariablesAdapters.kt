/*
 * Serializes the only variable of GetTeamHomeTournamentPromotionQuery, teamId, as a "teamId" name
 * and a string value; it writes no braces, so the caller opens and closes the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetTeamHomeTournamentPromotionQuery

object GetTeamHomeTournamentPromotionQueryVariablesAdapters {
  fun marshal(
    writer: JsonWriter,
    value: GetTeamHomeTournamentPromotionQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
