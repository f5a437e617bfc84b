/*
 * Writes the mutation's variables as JSON keys. chatId and text are written on every call, and
 * replyForMessageId only when it was set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.SendChatMessageMutation

object SendChatMessageMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SendChatMessageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    // Absent leaves the key out entirely, while Present(null) writes an explicit
    // "replyForMessageId": null, so the two states produce different requests.
    if (value.replyForMessageId is Optional.Present) {
      writer.name("replyForMessageId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.replyForMessageId.getOrNull())
    }
  }
}
