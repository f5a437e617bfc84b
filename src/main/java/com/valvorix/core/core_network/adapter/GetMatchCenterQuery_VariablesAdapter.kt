/*
 * Writes the GetMatchCenterQuery variables into a JSON object the caller has already opened. There
 * is only one required countryId string and nothing optional, so every request carries that key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object GetMatchCenterQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.valvorix.core.core_network.GetMatchCenterQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
  }
}
