/*
 * Writes the team short teaser matches query's one variable, teamId, as a non-null string under
 * the key teamId, inside a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object TeamShortTeaserMatchesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.valvorix.core.core_network.TeamShortTeaserMatchesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
