/*
 * Writes the three variables of DeleteCommentMutation as name/value pairs into an object the
 * caller has already opened. These are id, objectId and objectClass: the two ids go through
 * StringAdapter and objectClass through ObjectClassAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object DeleteCommentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
  }
}
