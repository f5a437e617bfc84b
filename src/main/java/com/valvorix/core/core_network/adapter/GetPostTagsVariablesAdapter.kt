/*
 * Writes the query's id as the one variable, as a name/value pair inside an object the caller has
 * already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetPostTagsQuery

object GetPostTagsVariablesAdapter {
  fun write(
    writer: JsonWriter,
    value: GetPostTagsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
