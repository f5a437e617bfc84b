/*
 * Writes the variables of a PostsFeedPopularQuery through marshal. pageNumber and pageSize are
 * always written. language, sport and tagId are written only when they are Optional.Present, and a
 * present null becomes JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.PostsFeedPopularQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.SportIDAdapter
import com.valvorix.core.core_network.type.adapter.TagIDsInput_InputAdapter

object PostsFeedPopularVariablesAdapter {
  fun marshal(
    writer: JsonWriter,
    value: PostsFeedPopularQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // Each optional key is checked on its own. For example, only language = Optional.Present(null)
    // yields pageNumber, pageSize and "language": null.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      // sport is written as a single SportID value, not as a list.
      SportIDAdapter.nullable().toJson(writer, customScalarAdapters, value.sport.getOrNull())
    }
    if (value.tagId is Optional.Present) {
      writer.name("tagId")
      // tagId is written as a nested input object, or as null.
      TagIDsInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tagId.getOrNull())
    }
  }
}
