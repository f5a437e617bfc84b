package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant
import com.valvorix.core.core_network.GetLatestSeasonTournamentParticipantsQuery
import com.valvorix.core.core_network.TournamentParticipantsQuery

/**
 * Maps the teams of a tournament season to participants; the tag's title is the display name and
 * the tag id is the id the app opens. Null entries are dropped.
 */
class TournamentParticipantsMapper {

    fun mapLatestSeasonParticipants(
        season: GetLatestSeasonTournamentParticipantsQuery.NearestSeason,
    ): List<TournamentParticipant> =
        season.participants.mapNotNull { participant ->
            participant ?: return@mapNotNull null
            TournamentParticipant(
                id = participant.tag?.id ?: participant.id,
                name = participant.tag?.title?.defaultValue.orEmpty(),
            )
        }

    fun mapTournamentParticipants(
        participants: List<TournamentParticipantsQuery.Participant?>,
    ): List<TournamentParticipant> =
        participants.mapNotNull { participant ->
            participant ?: return@mapNotNull null
            TournamentParticipant(
                logoUrl = participant.logo?.main as? String ?: "",
                id = participant.tag?.id ?: participant.id,
                name = participant.tag?.title?.defaultValue ?: participant.name,
            )
        }
}
