/*
 * Writes the variables of the player season stats query as three JSON fields, in the order id,
 * seasonId and language, without opening or closing the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.PlayerSeasonMatchesStatsQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object SeasonLanguageInputAdapter {
  fun write(
      writer: JsonWriter,
      `value`: PlayerSeasonMatchesStatsQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    writer.name("id")
    // StringAdapter takes a non-null String, so id and seasonId always appear in the output as
    // plain strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("seasonId")
    StringAdapter.toJson(writer, customScalarAdapters, value.seasonId)
    writer.name("language")
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
