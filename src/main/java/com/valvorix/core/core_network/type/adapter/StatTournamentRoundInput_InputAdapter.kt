/*
 * Serializes the StatTournamentRoundInput filter into request-variable fields through Apollo's
 * JsonWriter. toJson writes only name and value pairs and never calls beginObject, so the writer
 * must already be inside the enclosing JSON object. Each of the five list filters is an Optional
 * and follows the same three-way rule: Absent leaves the key out, Present(null) sends an explicit
 * null, and a present list is written element by element.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.valvorix.core.core_network.type.StatTournamentRoundInput

/**
 * Writes a StatTournamentRoundInput variable: only the filters that are present. Input objects are
 * only sent, never read.
 */
object StatTournamentRoundInput_InputAdapter : Adapter<StatTournamentRoundInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatTournamentRoundInput {
    // Throwing keeps the type write-only; a response field decoded with this adapter fails
    // immediately instead of producing a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatTournamentRoundInput) {
    // Example: numbers = Present(listOf(1, 2)) writes "numbers":[1,2]; Present(null) writes
    // "numbers":null through the nullable() wrapper; Absent writes nothing.
    if (value.numbers is Optional.Present) {
      writer.name("numbers")
      // list().nullable() lets the whole list be null, while its elements stay non-null Ints.
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.numbers.getOrNull())
    }
    if (value.types is Optional.Present) {
      writer.name("types")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.types.getOrNull())
    }
    if (value.groups is Optional.Present) {
      writer.name("groups")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.groups.getOrNull())
    }
    if (value.phases is Optional.Present) {
      writer.name("phases")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.phases.getOrNull())
    }
    if (value.teamIds is Optional.Present) {
      writer.name("teamIds")
      IntAdapter.list().nullable().toJson(writer, customScalarAdapters, value.teamIds.getOrNull())
    }
  }
}
