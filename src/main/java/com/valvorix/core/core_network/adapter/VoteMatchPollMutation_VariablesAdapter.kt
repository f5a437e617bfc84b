/*
 * Writes the mutation's two variables as JSON fields, postId as a string and then pollItem through
 * MatchPollOptionAdapter, into the object the writer is already inside.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.VoteMatchPollMutation
import com.valvorix.core.core_network.type.adapter.MatchPollOptionAdapter

object VoteMatchPollMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: VoteMatchPollMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    writer.name("pollItem")
    MatchPollOptionAdapter.toJson(writer, customScalarAdapters, value.pollItem)
  }
}
