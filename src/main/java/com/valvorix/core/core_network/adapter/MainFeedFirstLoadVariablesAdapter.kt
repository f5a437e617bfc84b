/*
 * Writes the variables of MainFeedFirstLoadQuery as name/value pairs into a JSON object that the
 * caller has opened. postsPageSize and newsPageSize are always written. sport, language, isMain
 * and isMainInSection are written only when they are Optional.Present, and in that case a null
 * value is written as an explicit JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.MainFeedFirstLoadQuery
import com.valvorix.core.core_network.type.adapter.SportIDAdapter
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object MainFeedFirstLoadVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MainFeedFirstLoadQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.sport is Optional.Present) {
      writer.name("sport")
      // The outer nullable lets the whole list be null, and the inner nullable lets single
      // elements be null. For example, Present(listOf(x, null)) is written as "sport": [x, null],
      // each non-null element going through SportIDAdapter.
      SportIDAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.sport.getOrNull())
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
    // The page sizes are plain Int values, so they are written on every call with no Optional
    // check.
    writer.name("postsPageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.postsPageSize)
    writer.name("newsPageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.newsPageSize)
    if (value.isMain is Optional.Present) {
      writer.name("isMain")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isMain.getOrNull())
    }
    if (value.isMainInSection is Optional.Present) {
      writer.name("isMainInSection")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isMainInSection.getOrNull())
    }
  }
}
