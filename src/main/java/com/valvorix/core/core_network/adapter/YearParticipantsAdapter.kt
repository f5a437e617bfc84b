/*
 * Reads and writes the nearest season of the nearest season query. It holds a required year string
 * and a required list of participants, and ParticipantAdapter parses each participant inside
 * obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.NearestSeasonQuery.NearestSeason
import com.valvorix.core.core_network.NearestSeasonQuery.Participant

object YearParticipantsAdapter : Adapter<NearestSeason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NearestSeason {
    var year: String? = null
    var participants: List<Participant>? = null
    while (true) {
      // selectName returns the index in RESPONSE_NAMES, so the JSON order does not matter. With
      // participants first and year second, the loop takes branch 1 and then branch 0.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> participants = ParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty participants array is a non-null list and passes. Only a key that was never read
    // makes missingField throw.
    return NearestSeason(
      year = year ?: missingField(reader, "year"),
      participants = participants ?: missingField(reader, "participants")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: NearestSeason) {
    writer.name("year")
    StringAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("participants")
    // list() writes the participants as a JSON array, one object per element, in list order.
    ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
  }

  private val RESPONSE_NAMES = listOf("year", "participants")
}
