/*
 * Writes the two string variables of GetTeamTagHeaderDataByIdQuery, "id" then "teamId", as
 * name/value pairs into a JsonWriter whose enclosing object the caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamTagHeaderDataByIdQuery

object GetTeamTagHeaderDataByIdQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetTeamTagHeaderDataByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
  }
}
