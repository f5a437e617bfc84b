/*
 * Writes the variables of GetTournamentMatchesPagedQuery as named JSON entries into an object the
 * caller has already opened, since nothing here calls beginObject or endObject. The five
 * non-Optional variables (id, status, page, pageSize and sort) are written on every call. The four
 * Optional ones are written only when Present, so an Absent value leaves its key out entirely,
 * while Present(null) writes an explicit JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*
import com.apollographql.apollo.api.Optional
object GetTournamentMatchesPagedQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.valvorix.core.core_network.GetTournamentMatchesPagedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("id")
    // id is a list of strings whose elements go through StringAdapter without nullable(), so each
    // entry is written as a string.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.id)
    if (value.typeId is Optional.Present) {
      writer.name("typeId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.typeId.getOrNull())
    }
    writer.name("status")
    StatMatchStatusSortAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("page")
    IntAdapter.toJson(writer, customScalarAdapters, value.page)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("sort")
    StatMatchListSortAdapter.toJson(writer, customScalarAdapters, value.sort)
    if (value.search is Optional.Present) {
      writer.name("search")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.search.getOrNull())
    }
    if (value.input is Optional.Present) {
      writer.name("input")
      // obj() encloses the round input adapter's fields in their own nested JSON object under the
      // input key.
      StatTournamentRoundInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.input.getOrNull())
    }
    if (value.interval is Optional.Present) {
      writer.name("interval")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.interval.getOrNull())
    }
  }
}
