/*
 * Writes the two variables of GetCommentsSuperTagsQuery, objectClass and then id, into a JSON
 * object the caller has opened. Both are always written: objectClass through ObjectClassAdapter
 * and id as a string.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetCommentsSuperTagsQuery
import com.valvorix.core.core_network.type.adapter.ObjectClassAdapter

object GetCommentsSuperTagsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetCommentsSuperTagsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("objectClass")
    ObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectClass)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
