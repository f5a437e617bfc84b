/*
 * Writes the TemporaryBanUserMutation variables into an already opened JSON object: userId as a
 * string, then duration as an integer. For example, userId "u1" with duration 3 yields
 * "userId":"u1","duration":3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.valvorix.core.core_network.TemporaryBanUserMutation

object TemporaryBanUserMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TemporaryBanUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters, value.duration)
  }
}
