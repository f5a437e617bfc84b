/*
 * Writes the single variable of DeleteUserOwnPostMutation, the postId string under the name
 * "postId", into a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

object DeleteUserOwnPostMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DeleteUserOwnPostMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
