/*
 * Writes the three variables of DeleteUserCommentMutation as name/value pairs into an object the
 * caller has already opened. The id and userId values are written as strings, and parent goes
 * through ObjectClassAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.DeleteUserCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object DeleteUserCommentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteUserCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("parent")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.parent)
  }
}
