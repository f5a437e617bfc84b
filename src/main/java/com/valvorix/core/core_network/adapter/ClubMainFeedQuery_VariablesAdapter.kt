/*
 * Writes the four variables of ClubMainFeedQuery into a variables object the caller has opened:
 * the filter input object, the language, and limit and offset.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.type.adapter.TagIDsInput_InputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object ClubMainFeedQuery_VariablesAdapter {
  /**
   * filter goes through TagIDsInput_InputAdapter wrapped in obj(), which opens and closes a nested
   * JSON object for it, while the other three are plain values. None is nullable, so all four keys
   * are always written; for example, limit 20 and offset 40 appear as "limit":20,"offset":40.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: ClubMainFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("filter")
    TagIDsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    writer.name("language")
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
