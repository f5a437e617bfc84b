/*
 * Writes the one variable of FirebaseAuthMutation, token, as a JSON string under the name token.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.FirebaseAuthMutation

object FirebaseAuthMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: FirebaseAuthMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("token")
    // StringAdapter has no null form, so value.token must hold a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
