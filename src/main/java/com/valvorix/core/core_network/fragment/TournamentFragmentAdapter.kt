/*
 * Serializes TournamentFragment as an object holding a tournament, its tours and its participants.
 * Each is handled by a nested adapter wrapped in obj(), with list() added for the two arrays. All
 * three fields are required, so fromJson throws unless the response contains every key, in any
 * order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object TournamentFragmentAdapter : Adapter<TournamentFragment> {
    /**
     * These positions drive the when branches in fromJson; for example, "participants" returns 2
     * and is decoded as a list of Participant objects.
     */
    private val RESPONSE_NAMES = listOf("tournament", "tours", "participants")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TournamentFragment
    ) {
        writer.name("tournament")
        TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("tours")
        // There is no nullable() wrapper here, so tours is always written as an array, and an
        // empty list becomes an empty JSON array.
        TourAdapter.obj().list().toJson(writer, customScalarAdapters, value.tours)
        writer.name("participants")
        ParticipantAdapter.obj().list().toJson(writer, customScalarAdapters,
                value.participants)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TournamentFragment {
        var tournament_: TournamentFragment.Tournament? = null
        var tours_: List<TournamentFragment.Tour>? = null
        var participants_: List<TournamentFragment.Participant>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tournament_ = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> tours_ = TourAdapter.obj().list().fromJson(reader, customScalarAdapters)
                2 -> participants_ = ParticipantAdapter.obj().list().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // The checks run in field order, so a response missing both tours and participants reports
        // tours; empty arrays pass these checks.
        if (tournament_ == null) {
            missingField(reader, "tournament")
        }
        if (tours_ == null) {
            missingField(reader, "tours")
        }
        if (participants_ == null) {
            missingField(reader, "participants")
        }
        return TournamentFragment(
          tournament = tournament_,
          tours = tours_,
          participants = participants_
        )
    }
}
