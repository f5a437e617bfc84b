/*
 * Writes the variables of GetTournamentsRecommendationsQuery into an already open JSON object: one
 * entry named "language", whose value LanguageTypeAdapter converts from value.language.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentsRecommendationsQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object GetTournamentsRecommendationsVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetTournamentsRecommendationsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("language")
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
