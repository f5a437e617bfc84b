/*
 * Writes the four variables of EditCommentMutation in a fixed order: commentId, objectId and text
 * as strings, with objectClass written through ObjectClassAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.EditCommentMutation
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object EditCommentMutation_VariablesAdapter {
  fun marshal(
    writer: JsonWriter,
    value: EditCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("commentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.commentId)
    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)
    writer.name("objectClass")
    // objectClass is the one value here not written by StringAdapter, so its JSON form comes from
    // ObjectClassAdapter.
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
