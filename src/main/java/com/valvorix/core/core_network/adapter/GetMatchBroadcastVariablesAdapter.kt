/*
 * Writes the GetMatchBroadcastQuery variables as JSON. matchId is always written, and source only
 * when the caller set it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object GetMatchBroadcastVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetMatchBroadcastQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    // An Optional.Absent source leaves the key out entirely. Present(null) writes an explicit JSON
    // null through nullable().
    if (value.source is Optional.Present) {
      writer.name("source")
      StatSourceListAdapter.nullable().toJson(writer, customScalarAdapters, value.source.getOrNull())
    }
  }
}
