/*
 * Writes the single variable hru of GetTagInformationByHruQuery as a string under the key hru,
 * inside a JSON object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagInformationByHruQuery

object GetTagInformationByHruQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetTagInformationByHruQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("hru")
    StringAdapter.toJson(writer, customScalarAdapters, value.hru)
  }
}
