/*
 * Writes the four variables of AddReactionsToContentMutation as JSON names and values: id,
 * reactionType, objectType and value. It uses the same names and adapters as
 * VoteMutation.serializeVariables. It writes only names and values, so the caller must open the
 * variables object on writer before marshal and close it afterwards.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.valvorix.core.core_network.AddReactionsToContentMutation
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputAdapter
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassAdapter

object AddReactionsToContentMutationVariablesAdapter {
  /**
   * None of the four values is nullable, so every call writes all four keys; reactionType and
   * objectType go through their own type adapters rather than StringAdapter.
   */
  fun marshal(
    writer: JsonWriter,
    value: AddReactionsToContentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("reactionType")
    ReactionTypeInputAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    writer.name("objectType")
    RatingLikesObjectClassAdapter.toJson(writer, customScalarAdapters, value.objectType)
    writer.name("value")
    IntAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
