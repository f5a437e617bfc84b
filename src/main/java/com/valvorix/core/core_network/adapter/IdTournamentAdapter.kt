/*
 * Maps a JSON object with an id and a nested tournament object to
 * PlayerSeasonMatchesStatsQuery.TournamentEntry and back. The nested object is delegated to
 * TournamentInfoAdapter through obj(). fromJson collects both keys before it builds the entry.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PlayerSeasonMatchesStatsQuery

object IdTournamentAdapter : Adapter<PlayerSeasonMatchesStatsQuery.TournamentEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonMatchesStatsQuery.TournamentEntry {
        var id: String? = null
        var tournament: PlayerSeasonMatchesStatsQuery.TournamentInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> {
                    // There is no nullable() wrapper here, so tournament is handed straight to
                    // TournamentInfoAdapter and is treated as a required object.
                    tournament = TournamentInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // Both id and tournament are required; a missing key leaves its local null and triggers
        // missingField.
        return PlayerSeasonMatchesStatsQuery.TournamentEntry(
            id = id ?: missingField(reader, "id"),
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonMatchesStatsQuery.TournamentEntry) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("tournament")
        // The same obj() wrapping as in fromJson keeps the written shape symmetric with what is
        // read.
        TournamentInfoAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    }

    private val RESPONSE_FIELDS = listOf("id", "tournament")
}
