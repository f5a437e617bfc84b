/*
 * Writes the variables of GetUserMessagesQuery as name/value pairs into a JSON object that the
 * caller has already opened and will close. userId and messagesCount are always written, and
 * cursor only when it is Optional.Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.GetUserMessagesQuery

object GetUserMessagesVariablesAdapter {
  fun write(
    writer: JsonWriter,
    value: GetUserMessagesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    // Optional.Absent leaves the cursor key out entirely, while Optional.Present(null) writes an
    // explicit "cursor": null through the nullable string adapter.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.cursor.getOrNull())
    }
    writer.name("messagesCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.messagesCount)
  }
}
