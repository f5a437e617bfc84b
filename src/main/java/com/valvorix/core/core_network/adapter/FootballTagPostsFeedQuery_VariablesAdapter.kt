/*
 * Serializes the four FootballTagPostsFeedQuery variables as name/value pairs into a JSON object
 * the caller has already begun, in the fixed order locale, size, page, tagId. None of them is
 * optional, so every key is always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballTagPostsFeedQuery
import com.valvorix.core.core_network.type.adapter.TagIDsInput_InputAdapter

object FootballTagPostsFeedQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FootballTagPostsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    // tagId is an input object, so obj() wraps its fields in their own nested braces.
    writer.name("tagId")
    TagIDsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
  }
}
