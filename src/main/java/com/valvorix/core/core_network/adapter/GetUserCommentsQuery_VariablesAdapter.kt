/*
 * Writes the three GetUserCommentsQuery variables as name/value pairs into a JsonWriter whose
 * enclosing object the caller opens and closes. withDefaultValues is never read, so userId, limit
 * and offset are always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.valvorix.core.core_network.GetUserCommentsQuery

object GetUserCommentsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetUserCommentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
