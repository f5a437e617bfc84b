/*
 * Writes the variables of GetPlayersRankStatsQuery into a JSON object the caller has already
 * opened. The required "seasonId" list comes first. Each later variable is written only when the
 * query holds it as Optional.Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.GetPlayersRankStatsQuery
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object GetPlayersRankStatsQueryAdapter {
  fun marshal(
    writer: JsonWriter,
    value: GetPlayersRankStatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("seasonId")
    // seasonId is a list of non-null strings and is always written, even when the list is empty.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
    // An absent limit writes no key at all, while Present(null) writes "limit": null. So leaving a
    // variable out and sending it as null give different JSON, and the three list variables below
    // follow the same rule.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.limit.getOrNull())
    }
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      // Both the list and its elements may be null. For example, Present(listOf(null)) writes
      // "attributes": [null].
      StatRankingAttributeAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.attributes.getOrNull())
    }
    if (value.goalkeeperAttributes is Optional.Present) {
      writer.name("goalkeeperAttributes")
      StatRankingAttributeAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.goalkeeperAttributes.getOrNull())
    }
    if (value.teams is Optional.Present) {
      writer.name("teams")
      StringAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.teams.getOrNull())
    }
  }
}
