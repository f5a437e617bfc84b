/*
 * Writes the top players stats query's variables: teamId and tagId always, and total and
 * ratingType only when they were set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.TeamTopPlayersStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object TeamTopPlayersStatsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TeamTopPlayersStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    writer.name("tagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
    // Optional.Absent leaves the key out entirely, while Present(null) writes "total": null. For
    // example, Present(5) writes "total": 5.
    if (value.total is Optional.Present) {
      writer.name("total")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.total.getOrNull())
    }
    if (value.ratingType is Optional.Present) {
      writer.name("ratingType")
      // ratingType is written as a list of enum values through StatRankingAttributeAdapter, or as
      // null when the Present value holds null.
      StatRankingAttributeAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ratingType.getOrNull())
    }
  }
}
