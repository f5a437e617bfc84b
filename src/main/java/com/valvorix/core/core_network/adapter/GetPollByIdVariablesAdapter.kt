/*
 * Writes the variables of a poll query into a JSON object the caller has already opened: it writes
 * name and value pairs and never begins or ends the object. The id, childrenCount and
 * commentsForLoad keys are always written; language, childrenCursor and superTagForComments are
 * written only when their Optional is Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.GetPollByIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object GetPollByIdVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetPollByIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Optional.Absent leaves the key out entirely, while Present(null) writes the key with a JSON
    // null through the nullable adapter.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
    if (value.childrenCursor is Optional.Present) {
      writer.name("childrenCursor")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.childrenCursor.getOrNull())
    }
    writer.name("childrenCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.childrenCount)
    writer.name("commentsForLoad")
    IntAdapter.toJson(writer, customScalarAdapters, value.commentsForLoad)
    if (value.superTagForComments is Optional.Present) {
      writer.name("superTagForComments")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.superTagForComments.getOrNull())
    }
  }
}
