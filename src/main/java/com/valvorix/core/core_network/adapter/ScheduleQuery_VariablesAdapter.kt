/*
 * Writes the one tournamentId variable of ScheduleQuery as a string field; it has no Optional
 * wrapper, so it is always present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.ScheduleQuery

object ScheduleQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ScheduleQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
  }
}
