/*
 * Writes the variables of a complaint request into the writer's open JSON object in the order
 * objectId, objectClass, parentId, parentType, text. objectId, objectClass and text are written on
 * every call. parentId and parentType appear only when their Optional is Present, and
 * Present(null) is sent as an explicit null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.ComplaintQueryMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object ComplaintQueryMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ComplaintQueryMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    if (value.parentId is Optional.Present) {
      writer.name("parentId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.parentId.getOrNull())
    }
    // parentType reuses the ObjectClass enum adapter, wrapped in nullable() so that Present(null)
    // becomes JSON null.
    if (value.parentType is Optional.Present) {
      writer.name("parentType")
      ObjectClassAdapter.nullable().toJson(writer, customScalarAdapters, value.parentType.getOrNull())
    }
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
