/*
 * Writes the variables of a PermanentBanUserMutation. serializeVariables emits userId as a JSON
 * string under the key userId, inside an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.PermanentBanUserMutation

object PermanentBanUserMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PermanentBanUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
