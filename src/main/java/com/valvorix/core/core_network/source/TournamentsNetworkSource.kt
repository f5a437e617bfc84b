/*
 * Declares the tournament reads: type data, information, participants of a season or for a time
 * zone, short lists by country, recommended tournaments, top tournaments for transfers and seasons
 * with statistics. Two tournament models appear: Tournament for the country list and Tournament2
 * for getTournamentInformation. Localized calls take a language string.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.transfers.TournamentTransfers
import com.valvorix.common.common_models.domain.tournaments.TournamentsModel
import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant
import com.valvorix.common.common_models.domain.tournaments.TournamentInfo
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_models.domain.tournaments.Tournament2

interface TournamentsNetworkSource {
    suspend fun getTournamentTypeData(tournamentId: String): TournamentInfo

    suspend fun getTournamentInformation(tournamentId: String): Tournament2

    suspend fun getTournamentLatestSeasonParticipants(tournamentId: String, seasonId: String): List<TournamentParticipant>

    suspend fun getShortTournamentListByCountryId(countryId: String, language: String): List<Tournament>

    suspend fun getRecommendedTournaments(language: String): TournamentsModel

    suspend fun loadTopTournamentsForTransfers(language: String): List<TournamentTransfers>

    suspend fun getTournamentSeasonsWithStat(tournamentId: String, seasonId: String): StatisticsTournamentSeasonsData

    suspend fun getTournamentParticipants(tournamentId: String, timeZone: String): List<TournamentParticipant>
}
