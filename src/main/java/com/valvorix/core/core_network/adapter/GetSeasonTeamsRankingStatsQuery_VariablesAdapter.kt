/*
 * Writes the variables of GetSeasonTeamsRankingStatsQuery into an object the caller has opened.
 * seasonIds is always written. attribute goes through StatRankingTeamAttributeAdapter only when it
 * is Optional.Present: Optional.Absent leaves the key out, and Optional.Present(null) writes
 * "attribute": null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter

object GetSeasonTeamsRankingStatsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.valvorix.core.core_network.GetSeasonTeamsRankingStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("seasonIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonIds)
    if (value.attribute is Optional.Present) {
      writer.name("attribute")
      StatRankingTeamAttributeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.attribute.value)
    }
  }
}
