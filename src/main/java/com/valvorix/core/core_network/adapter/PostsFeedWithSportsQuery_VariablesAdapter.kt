/*
 * Writes the variables of PostsFeedWithSportsQuery as fields of a JSON object: page and size
 * always, and sportIds and tagId only when they are set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.PostsFeedWithSportsQuery
import com.valvorix.core.core_network.type.adapter.SportIDAdapter
import com.valvorix.core.core_network.type.adapter.TagIDsInput_InputAdapter

object PostsFeedWithSportsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsFeedWithSportsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // page and size are written unconditionally with IntAdapter, so every request carries both.
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    // An Optional.Absent value writes nothing, so the variable is simply not sent. An
    // Optional.Present(null) still writes the name, followed by JSON null through nullable().
    if (value.sportIds is Optional.Present) {
      writer.name("sportIds")
      SportIDAdapter.list().nullable().toJson(writer, customScalarAdapters, value.sportIds.getOrNull())
    }
    if (value.tagId is Optional.Present) {
      writer.name("tagId")
      TagIDsInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tagId.getOrNull())
    }
  }
}
