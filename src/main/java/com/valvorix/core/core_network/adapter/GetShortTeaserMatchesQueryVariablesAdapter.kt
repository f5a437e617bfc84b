/*
 * Writes the single query variable, timezone, through AnyAdapter, which encodes whatever Kotlin
 * value it holds, such as a string, number, map or list, as JSON.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.AnyAdapter
import com.valvorix.core.core_network.GetShortTeaserMatchesQuery

object GetShortTeaserMatchesQueryVariablesAdapter {
  fun marshal(
    writer: JsonWriter,
    value: GetShortTeaserMatchesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
