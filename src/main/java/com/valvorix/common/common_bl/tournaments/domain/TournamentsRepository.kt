/*
 * Declares every tournament read and pin write the tournament interactors use. Each method returns
 * an OperationResult, so a failure reaches callers as a value they inspect. Each tournament
 * interactor implementation maps onto exactly one method here and passes its arguments unchanged.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.tournaments.PinnedTournament
import com.valvorix.common.common_models.domain.tournaments.Tournament2
import com.valvorix.common.common_models.domain.tournaments.TournamentInfo
import com.valvorix.common.common_models.domain.tournaments.TournamentParticipant
import com.valvorix.common.common_models.domain.transfers.TournamentTransfers

/**
 * Tournament data from the network and the match-center pins kept in the local database.
 */
interface TournamentsRepository {
    suspend fun getTournamentTypeData(tournamentId: String): OperationResult<TournamentInfo>
    suspend fun getTournamentInformation(id: String): OperationResult<Tournament2>
    /**
     * limit defaults to 3 in the interface. GetTournamentTopPlayersStatsInteractorImpl passes only
     * tournamentId, so its calls run with limit 3. In Kotlin, an implementing class cannot declare
     * a different default for this parameter.
     */
    suspend fun loadTournamentTopPlayersStats(tournamentId: String, limit: Int = 3): OperationResult<TournamentStats>
    suspend fun getTournamentParticipants(id: String): OperationResult<List<TournamentParticipant>>
    suspend fun loadTournamentSeasonsWithStat(tournamentId: String): OperationResult<StatisticsTournamentSeasonsData>
    /**
     * Pins are saved and removed with different inputs: save takes a whole PinnedTournament, while
     * removeMcPinnedTournament takes only an id string.
     */
    suspend fun saveMcPinnedTournament(pin: PinnedTournament): OperationResult<Unit>
    suspend fun getTopTournamentsForTransfers(): OperationResult<List<TournamentTransfers>>
    suspend fun removeMcPinnedTournament(id: String): OperationResult<Unit>
    suspend fun getLatestSeasonTournamentParticipants(id: String): OperationResult<List<TournamentParticipant>>
    suspend fun getMcPinnedTournaments(): OperationResult<List<PinnedTournament>>
}
