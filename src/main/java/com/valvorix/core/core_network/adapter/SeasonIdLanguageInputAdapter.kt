/*
 * Writes the variables of the table-by-tournament query as JSON fields: seasonId as an array of
 * strings, then language through LanguageTypeAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.valvorix.core.core_network.GetTableByTournamentIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object SeasonIdLanguageInputAdapter {
  fun write(
    writer: JsonWriter,
    value: GetTableByTournamentIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // write never calls beginObject, so it must run inside an object that the caller has already
    // opened.
    writer.name("seasonId")
    // list() writes every element in list order, and an empty list becomes an empty JSON array.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.seasonId)
    writer.name("language")
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
