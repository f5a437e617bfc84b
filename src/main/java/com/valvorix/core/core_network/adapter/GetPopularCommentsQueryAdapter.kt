/*
 * Writes the variables of the popular comments query; sportId is the only one, so an Absent
 * sportId leaves the object with no keys at all.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.GetPopularCommentsQuery
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object GetPopularCommentsQueryAdapter {
  fun toJson(
    writer: JsonWriter,
    value: GetPopularCommentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Present(null) still writes the sportId key, with a JSON null, through the nullable
    // SportIDAdapter.
    if (value.sportId is Optional.Present) {
      writer.name("sportId")
      SportIDAdapter.nullable().toJson(writer, customScalarAdapters, value.sportId.getOrNull())
    }
  }
}
