/*
 * Writes the variables of DiscussionReadCommentsMutation as JSON name/value pairs: threadId as a
 * string, then setReadUntil through AnyAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

object DiscussionReadCommentsMutationAdapter {
  fun marshal(
    writer: JsonWriter,
    value: DiscussionReadCommentsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("threadId")
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
    writer.name("setReadUntil")
    // AnyAdapter picks the JSON form from the value's runtime type, so setReadUntil may hold any
    // value that adapter can write.
    AnyAdapter.toJson(writer, customScalarAdapters, value.setReadUntil)
  }
}
