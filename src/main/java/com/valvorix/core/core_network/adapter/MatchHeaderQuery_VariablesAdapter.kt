/*
 * Writes the matchId variable of MatchHeaderQuery as a required JSON string into the object the
 * caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object MatchHeaderQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.valvorix.core.core_network.MatchHeaderQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
  }
}
