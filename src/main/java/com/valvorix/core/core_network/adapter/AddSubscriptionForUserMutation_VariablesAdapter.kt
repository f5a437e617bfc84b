/*
 * Writes the two String variables of AddSubscriptionForUserMutation, subscriberId and then userId,
 * into a variables object the caller has already opened on writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.AddSubscriptionForUserMutation

object AddSubscriptionForUserMutation_VariablesAdapter {
  /**
   * Both values go through the non-nullable StringAdapter, so each call writes both keys, for
   * example {"subscriberId":"a","userId":"b"}.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: AddSubscriptionForUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("subscriberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriberId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
