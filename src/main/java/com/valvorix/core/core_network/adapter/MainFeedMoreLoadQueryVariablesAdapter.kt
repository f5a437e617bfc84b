/*
 * Writes the variables of MainFeedMoreLoadQuery as name/value pairs into a JSON object that the
 * caller has opened. pageNumber and pageSize are always written first. sport, isMain,
 * isMainInSection and language follow only when they are Optional.Present, and a Present null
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
import com.valvorix.core.core_network.MainFeedMoreLoadQuery
import com.valvorix.core.core_network.type.adapter.SportIDAdapter
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object MainFeedMoreLoadQueryVariablesAdapter {
  fun write(
    writer: JsonWriter,
    value: MainFeedMoreLoadQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Both paging values are plain Int values and are written on every call. For example,
    // pageNumber 2 with pageSize 20 gives "pageNumber": 2, "pageSize": 20.
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    if (value.sport is Optional.Present) {
      writer.name("sport")
      // The list may be null, but its elements go to SportIDAdapter without a nullable wrapper.
      // Present(null) writes "sport": null, and Absent writes no sport key.
      SportIDAdapter.list().nullable().toJson(writer, customScalarAdapters, value.sport.getOrNull())
    }
    if (value.isMain is Optional.Present) {
      writer.name("isMain")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isMain.getOrNull())
    }
    if (value.isMainInSection is Optional.Present) {
      writer.name("isMainInSection")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isMainInSection.getOrNull())
    }
    // language comes last here, while the first-load variables adapters write it right after
    // sport.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
  }
}
