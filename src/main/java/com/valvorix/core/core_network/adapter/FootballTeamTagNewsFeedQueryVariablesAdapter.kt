/*
 * Writes the FootballTeamTagNewsFeedQuery variables into a JSON object the caller has already
 * opened: teamId, pageSize and the nested tagId object are always written, and language only when
 * it was supplied.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.TagIDsInput_InputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object FootballTeamTagNewsFeedQueryVariablesAdapter {
  fun marshal(
    writer: JsonWriter,
    value: FootballTeamTagNewsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("tagId")
    TagIDsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
    // Only Optional.Present emits the key. Absent omits it entirely, while Present(null) sends an
    // explicit JSON null, so the two are not interchangeable in the request.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
  }
}
