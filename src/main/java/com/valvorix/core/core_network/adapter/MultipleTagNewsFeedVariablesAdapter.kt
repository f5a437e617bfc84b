/*
 * Writes the variables of a MultipleTagNewsFeedQuery. Its single input variable goes out under the
 * key input as a nested JSON object built by NewsFeedInput_InputAdapter, inside an object the
 * caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.NewsFeedInput_InputAdapter

object MultipleTagNewsFeedVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MultipleTagNewsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    NewsFeedInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
