/*
 * Writes the PlayerCareerQuery variables into the JSON object the writer currently has open: id as
 * a string first, then language through LanguageTypeAdapter. It does not begin or end that object
 * itself.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.PlayerCareerQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object PlayerCareerQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PlayerCareerQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("language")
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
