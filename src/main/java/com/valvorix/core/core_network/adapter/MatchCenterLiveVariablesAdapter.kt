/*
 * Writes the single date variable of MatchCenterLiveQuery as a plain JSON string into the object
 * the caller has opened. It has no Optional wrapper, so it is sent on every call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.MatchCenterLiveQuery

object MatchCenterLiveVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MatchCenterLiveQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
  }
}
