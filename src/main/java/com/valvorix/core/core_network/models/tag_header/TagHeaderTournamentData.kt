package com.valvorix.core.core_network.models.tag_header

import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat

/**
 * Header data for a tournament tag. The country, competitionFormat, tours, numberOfParticipants
 * and annualGrossEUR fields are nullable, so each may be absent. The mapper fills it under its own
 * names; the header screens read it through the getters (title is tournamentName, champion is
 * competitorTag, and so on).
 */
data class TagHeaderTournamentData(
    val tournamentName: String,
    val leagueLink: String,
    val startDate: String,
    val endDate: String,
    val timestamp: Long,
    val countrySign: TagHeaderCountry?,
    val countryName: String,
    val cupLogo: String,
    val competitorTag: TagHeaderChampion,
    val competitionName: TournamentCompetitionFormat?,
    val tours: List<TagHeaderTournamentTour>?,
    val quant: Int?,
    val leader: String,
    val startEndDateInfo: Long?
) {
    val title: String
        get() = tournamentName
    val subtitle: String
        get() = leagueLink
    val foundationDate: Long
        get() = timestamp
    val area: String
        get() = countryName
    val country: TagHeaderCountry?
        get() = countrySign
    val tournamentIcon: String
        get() = cupLogo
    val champion: TagHeaderChampion
        get() = competitorTag
    val competitionFormat: TournamentCompetitionFormat?
        get() = competitionName
    val numberOfParticipants: Int?
        get() = quant
    val winnerName: String
        get() = leader
    val annualGrossEUR: Long?
        get() = startEndDateInfo
}
