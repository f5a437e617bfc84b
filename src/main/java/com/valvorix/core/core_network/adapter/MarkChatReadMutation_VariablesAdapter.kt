/*
 * Writes the chatId and messageId variables of MarkChatReadMutation into the JSON object the
 * caller has opened, both as required strings.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.MarkChatReadMutation

object MarkChatReadMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MarkChatReadMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Neither key has an Optional wrapper, so both are sent on every call, chatId first.
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
  }
}
