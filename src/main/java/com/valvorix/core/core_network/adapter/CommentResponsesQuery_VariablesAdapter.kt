/*
 * Writes the variables of a comment-responses request into the writer's open JSON object in a
 * fixed order. objectClass, objectId, cursor, allResponses and parentResponseId are written on
 * every call. sportCode appears only when its Optional is Present: Present(null) sends an explicit
 * null, and Absent omits the key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.CommentResponsesQuery
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object CommentResponsesQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CommentResponsesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("cursor")
    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("allResponses")
    IntAdapter.toJson(writer, customScalarAdapters, value.allResponses)
    writer.name("parentResponseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.parentResponseId)
    // The name and the value sit inside one check, so an Absent sportCode leaves no key behind.
    if (value.sportCode is Optional.Present) {
      writer.name("sportCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.sportCode.getOrNull())
    }
  }
}
