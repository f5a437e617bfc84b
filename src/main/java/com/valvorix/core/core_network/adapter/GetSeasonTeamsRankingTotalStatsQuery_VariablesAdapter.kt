/*
 * Writes the variables of GetSeasonTeamsRankingTotalStatsQuery as JSON names and values: seasonIds
 * always, and the two optional variables only when they are set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

object GetSeasonTeamsRankingTotalStatsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.valvorix.core.core_network.GetSeasonTeamsRankingTotalStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("seasonIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonIds)
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes
    // "seasonDateYear": null, so the two cases give different JSON.
    if (value.seasonDateYear is Optional.Present) {
      writer.name("seasonDateYear")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.seasonDateYear.value)
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // Each attribute is encoded by StatRankingTeamAttributeAdapter. The whole list may be null,
      // but its elements may not.
      StatRankingTeamAttributeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.attributes.value)
    }
  }
}
