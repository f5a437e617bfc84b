/*
 * Writes the variables of FootballNewsFeedQuery as JSON fields into an object the caller has
 * already opened: pageNumber and pageSize always, and language only when it was set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.FootballNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object FootballNewsFeedVariablesAdapter {
  fun write(
    writer: JsonWriter,
    value: FootballNewsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // Absent leaves the key out of the request entirely, while Present(null) still writes the key
    // with an explicit JSON null through the nullable adapter.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
  }
}
