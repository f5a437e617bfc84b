/*
 * Writes the mutation's two required variables, firebaseToken then uid, as JSON strings under
 * their own keys inside the object the caller has opened. Neither is optional, so both are written
 * on every call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.SignInWhenFirebaseFailedMutation

object SignInWhenFirebaseFailedMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SignInWhenFirebaseFailedMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("firebaseToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.firebaseToken)
    writer.name("uid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uid)
  }
}
