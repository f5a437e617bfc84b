/*
 * Writes the single chatId variable of GetLastChatMessageQuery as a string into a JSON object the
 * caller has opened. It is always written, since no Optional check guards it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetLastChatMessageQuery

object GetLastChatMessageQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetLastChatMessageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, value.chatId)
  }
}
