/*
 * Reads and writes the Tournament object of the football matches query. Its only field is the
 * matches page, stored under the JSON key football and parsed by MatchesPageAdapter inside obj(),
 * which handles that object's braces.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.FootballMatchesQuery.MatchesPage
import com.valvorix.core.core_network.FootballMatchesQuery.Tournament

object FootballAdapter : Adapter<Tournament> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tournament {
    var matchesPage: MatchesPage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> matchesPage = MatchesPageAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the football key never appears, matchesPage is still null here and missingField throws,
    // naming that key.
    return Tournament(
      matchesPage = matchesPage ?: missingField(reader, "football")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Tournament) {
    writer.name("football")
    // The matches page is written through the same obj() wrapper that reads it, so a value written
    // here has the shape fromJson expects.
    MatchesPageAdapter.obj().toJson(writer, customScalarAdapters, value.matchesPage)
  }

  private val RESPONSE_NAMES = listOf("football")
}
