/*
 * Writes the variables of DeleteChatMessageMutation as JSON: the single messageId string goes
 * under the name "messageId". The caller must already have opened the enclosing object, because
 * only a name/value pair is emitted.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.DeleteChatMessageMutation

object DeleteChatMessageMutationVariablesSerializer {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteChatMessageMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
  }
}
