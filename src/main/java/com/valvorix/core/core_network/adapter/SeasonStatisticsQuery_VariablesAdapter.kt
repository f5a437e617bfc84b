/*
 * Writes the query's only variable, tournamentId, as a JSON string under its own key. Since name()
 * is valid only inside an open object, the caller must begin and end the variables object around
 * this call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.SeasonStatisticsQuery

object SeasonStatisticsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SeasonStatisticsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tournamentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
  }
}
