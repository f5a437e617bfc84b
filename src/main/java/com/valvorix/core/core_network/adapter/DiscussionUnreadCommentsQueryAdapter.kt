/*
 * Writes the one variable of DiscussionUnreadCommentsQuery, threadId, as a non-null JSON string
 * under the name threadId.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.DiscussionUnreadCommentsQuery

object DiscussionUnreadCommentsQueryAdapter {
  fun marshal(
    writer: JsonWriter,
    value: DiscussionUnreadCommentsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("threadId")
    // StringAdapter has no null form, so value.threadId must hold a string.
    StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
  }
}
