/*
 * Writes the postStatus variable of GetCurrentUserHasPostsQuery only when it is Optional.Present.
 * An Absent value leaves the key out of the variables entirely, while Present(null) writes an
 * explicit JSON null through the nullable DocumentStatusAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter

object GetCurrentUserHasPostsQueryVariablesAdapters {
  fun marshal(
    writer: JsonWriter,
    value: GetCurrentUserHasPostsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.postStatus is Optional.Present) {
      writer.name("postStatus")
      DocumentStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.postStatus.getOrNull())
    }
  }
}
