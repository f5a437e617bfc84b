/*
 * Writes the single userId variable of GetChatsQuery as a string value under its name into a JSON
 * object the caller has already opened, and writes nothing else.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetChatsQuery

object GetChatsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetChatsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
