/*
 * Writes the variables of a comment-list request as JSON name/value pairs into the object the
 * writer has open, in a fixed order. objectClass, objectId, first, last and sort are written on
 * every call. after and sportCode are written only when their Optional is Present: Absent leaves
 * the key out, and Present(null) sends an explicit JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.CommentListQuery
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter
import com.valvorix.core.core_network.type.adapter.CommentsSortAdapter

object CommentListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CommentListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, value.first)
    // The name and the value sit inside one check, so an Absent after leaves no dangling key,
    // while Present(null) reaches the nullable adapter and becomes a JSON null.
    if (value.after is Optional.Present) {
      writer.name("after")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.after.getOrNull())
    }
    writer.name("last")
    IntAdapter.toJson(writer, customScalarAdapters, value.last)
    writer.name("sort")
    CommentsSortAdapter.toJson(writer, customScalarAdapters, value.sort)
    if (value.sportCode is Optional.Present) {
      writer.name("sportCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.sportCode.getOrNull())
    }
  }
}
