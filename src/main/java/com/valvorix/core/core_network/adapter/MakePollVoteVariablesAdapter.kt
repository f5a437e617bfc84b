/*
 * Writes the variables of MakePollVoteMutation into a JSON object the caller has already opened:
 * pollId, the options list, and language only when it was given.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.MakePollVoteMutation
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object MakePollVoteVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: MakePollVoteMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("pollId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pollId)
    writer.name("options")
    // Each entry of options is written as a non-null string, and an empty list is written as [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.options)
    // With Optional.Absent no language key is written at all. With Optional.Present(null),
    // nullable() writes "language": null.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
  }
}
