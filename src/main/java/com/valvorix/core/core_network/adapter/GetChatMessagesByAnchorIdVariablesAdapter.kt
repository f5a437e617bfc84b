/*
 * Writes the query's single "input" variable as a nested JSON object. chatroomID is written
 * unconditionally, while anchorMessageID and pageSize are written only when they are set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.valvorix.core.core_network.GetChatMessagesByAnchorIdQuery

object GetChatMessagesByAnchorIdVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetChatMessagesByAnchorIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    writer.beginObject()
    writer.name("chatroomID")
    AnyAdapter.toJson(writer, customScalarAdapters, value.input.chatroomID)
    // Optional.Absent leaves the key out, while Optional.Present(null) writes "anchorMessageID":
    // null. An absent value and an explicit null therefore reach the server differently.
    if (value.input.anchorMessageID is Optional.Present) {
      writer.name("anchorMessageID")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.input.anchorMessageID.getOrNull())
    }
    // pageSize follows the same Present/Absent rule.
    if (value.input.pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.input.pageSize.getOrNull())
    }
    writer.endObject()
  }
}
