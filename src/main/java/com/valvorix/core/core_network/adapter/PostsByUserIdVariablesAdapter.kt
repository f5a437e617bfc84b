/*
 * Writes the variables of a PostsByUserIdQuery as JSON fields, one name followed by one value
 * each. authorId, pageNumber and pageSize are always written. language, postStatus and tagIDsInput
 * are written only when they are Optional.Present. For example, Optional.Absent leaves the key out
 * entirely, while Optional.Present(null) writes "language": null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter
import com.valvorix.core.core_network.type.adapter.TagIDsInput_InputAdapter

object PostsByUserIdVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: PostsByUserIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // getOrNull() unwraps the Present value. nullable() then writes a null inside it as JSON null
    // rather than failing.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.language.getOrNull())
    }
    writer.name("authorId")
    // authorId is written as a JSON array of strings. It has no Optional wrapper, so it is always
    // sent.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.authorId)
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    if (value.postStatus is Optional.Present) {
      writer.name("postStatus")
      DocumentStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.postStatus.getOrNull())
    }
    if (value.tagIDsInput is Optional.Present) {
      writer.name("tagIDsInput")
      // The tag input is written as a nested JSON object through obj(), or as null.
      TagIDsInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tagIDsInput.getOrNull())
    }
  }
}
