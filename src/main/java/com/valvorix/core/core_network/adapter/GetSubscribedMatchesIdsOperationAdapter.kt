/*
 * Writes the query's one variable, token, as a required JSON string under the name "token". No
 * other variables are written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetSubscribedMatchesIdsQuery

object GetSubscribedMatchesIdsOperationAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetSubscribedMatchesIdsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
