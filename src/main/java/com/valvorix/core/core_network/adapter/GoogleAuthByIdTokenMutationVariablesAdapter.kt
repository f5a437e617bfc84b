/*
 * Writes the idToken variable of GoogleAuthByIdTokenMutation as one always-present string
 * name/value pair, inside a JSON object that the caller opens and closes around this call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GoogleAuthByIdTokenMutation

object GoogleAuthByIdTokenMutationVariablesAdapter {
  fun marshal(
    writer: JsonWriter,
    value: GoogleAuthByIdTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("idToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
  }
}
