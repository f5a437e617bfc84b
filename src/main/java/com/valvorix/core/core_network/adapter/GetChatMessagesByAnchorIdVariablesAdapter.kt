package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.AnyAdapter
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery

object GetChatMessagesByAnchorIdVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetChatMessagesByAnchorIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    AnyAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
