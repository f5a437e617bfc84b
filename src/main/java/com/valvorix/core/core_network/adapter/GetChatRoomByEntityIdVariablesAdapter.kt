/*
 * Writes a GetChatRoomByEntityIdQuery's entityId as the string entry "entityId". Only the name and
 * value are emitted, so the caller must already have started the enclosing JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetChatRoomByEntityIdQuery

object GetChatRoomByEntityIdVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetChatRoomByEntityIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("entityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
  }
}
