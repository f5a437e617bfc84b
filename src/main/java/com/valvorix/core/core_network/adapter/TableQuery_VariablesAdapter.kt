/*
 * Writes TableQuery's variables as JSON fields: teamId is always written, and each of the four
 * Boolean flags is written only when the caller set it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.TableQuery

object TableQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TableQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // teamId is written unconditionally with the non-null adapter.
    writer.name("teamId")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamId)
    // An Optional.Absent flag writes neither name nor value. Present(null) writes the name
    // followed by a JSON null, because getOrNull returns null and nullable() writes it as null.
    if (value.isCurrent is Optional.Present) {
      writer.name("isCurrent")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isCurrent.getOrNull())
    }
    if (value.isFinished is Optional.Present) {
      writer.name("isFinished")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isFinished.getOrNull())
    }
    if (value.isGrouped is Optional.Present) {
      writer.name("isGrouped")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isGrouped.getOrNull())
    }
    if (value.isHome is Optional.Present) {
      writer.name("isHome")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isHome.getOrNull())
    }
  }
}
