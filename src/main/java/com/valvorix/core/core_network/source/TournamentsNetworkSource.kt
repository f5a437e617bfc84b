package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.common.common_models.domain.tournaments.Tournament2

interface TournamentsNetworkSource {
    suspend fun getTournamentTypeData(tournamentId: String)

    suspend fun getTournamentInformation(tournamentId: String): Tournament2

    suspend fun getTournamentLatestSeasonParticipants(tournamentId: String, seasonId: String)

    suspend fun getShortTournamentListByCountryId(countryId: String, language: String)

    suspend fun getRecommendedTournaments(language: String)

    suspend fun loadTopTournamentsForTransfers(language: String)

    suspend fun getTournamentSeasonsWithStat(tournamentId: String, seasonId: String): StatisticsTournamentSeasonsData

    suspend fun getTournamentParticipants(tournamentId: String, seasonId: String)
}
