/*
 * Writes the variables of a create-comment request into the writer's open JSON object in the order
 * objectClass, objectId, parentId, text. objectClass, objectId and text are written on every call.
 * parentId is written only when its Optional is Present: Absent omits the key, and Present(null)
 * sends JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.CreateCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object CreateCommentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    if (value.parentId is Optional.Present) {
      writer.name("parentId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parentId.getOrNull())
    }
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
