/*
 * Writes the single "id" variable of TagHeaderQuery as a JSON string field into a variables object
 * that the caller has already opened and will close.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.TagHeaderQuery

object TagHeaderQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TagHeaderQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
