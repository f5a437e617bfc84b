/*
 * Reads and writes GetTeamHomeTournamentPromotionQuery.Season from four required keys: three
 * arrays of objects (teamPromotion, tours and participants) and one tournament object. Each key
 * goes to its own Promotion adapter, wrapped with obj() and, for the arrays, list(). fromJson
 * fails through missingField if any key is absent, and toJson writes all four in the same order as
 * RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamHomeTournamentPromotionQuery

object TournamentStructureAdapter : Adapter<GetTeamHomeTournamentPromotionQuery.Season> {
    /**
     * The when branches switch on these positions: teamPromotion is 0, tournament 1, tours 2 and
     * participants 3.
     */
    private val RESPONSE_NAMES = listOf(
        "teamPromotion",
        "tournament",
        "tours",
        "participants",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamHomeTournamentPromotionQuery.Season {
        var teamPromotion: List<GetTeamHomeTournamentPromotionQuery.TeamPromotion>? = null
        var tournament: GetTeamHomeTournamentPromotionQuery.Tournament? = null
        var tours: List<GetTeamHomeTournamentPromotionQuery.Tour>? = null
        var participants: List<GetTeamHomeTournamentPromotionQuery.Participant>? = null

        // Keys may arrive in any order. For example, an object holding only "tours":[] and a
        // tournament fills those two but then fails on teamPromotion, which is the first
        // constructor argument checked. An empty array still counts as present.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable() wraps these lists or their elements, so neither is read as JSON
                // null.
                0 -> teamPromotion = PromotionTeamPromotionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> tournament = PromotionTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> tours = PromotionTourAdapter.obj().list().fromJson(reader, customScalarAdapters)
                3 -> participants = PromotionParticipantAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamHomeTournamentPromotionQuery.Season(
            teamPromotion = teamPromotion ?: missingField(reader, "teamPromotion"),
            tournament = tournament ?: missingField(reader, "tournament"),
            tours = tours ?: missingField(reader, "tours"),
            participants = participants ?: missingField(reader, "participants"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamHomeTournamentPromotionQuery.Season,
    ) {
        writer.name("teamPromotion")
        PromotionTeamPromotionAdapter.obj().list().toJson(writer, customScalarAdapters, value.teamPromotion)

        writer.name("tournament")
        PromotionTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)

        writer.name("tours")
        PromotionTourAdapter.obj().list().toJson(writer, customScalarAdapters, value.tours)

        writer.name("participants")
        PromotionParticipantAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
    }
}
