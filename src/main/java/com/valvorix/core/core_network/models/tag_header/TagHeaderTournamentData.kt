package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/**
 * Header data for a tournament tag. The country, competitionFormat, tours, numberOfParticipants
 * and annualGrossEUR fields are nullable, so each may be absent.
 */
data class TagHeaderTournamentData(
    val title: String,
    val subtitle: String,
    val startDate: String,
    val endDate: String,
    val foundationDate: Long,
    val area: String,
    val country: TagHeaderCountry?,
    val tournamentIcon: String,
    val champion: TagHeaderChampion,
    val competitionFormat: TournamentCompetitionFormat?,
    val tours: List<TagHeaderTournamentTour>?,
    val numberOfParticipants: Int?,
    val winnerName: String,
    val annualGrossEUR: Long?
)
