/*
 * Declares the data operations behind the teams interactors, and DaggerTeamsComponent builds it
 * from the five TeamsModuleApi sources. Every method suspends and returns an OperationResult, so
 * callers read failures from the result instead of catching exceptions. The shown interactor
 * implementations each forward their arguments to a single method here without changing them.
 * Ranking methods take a season id and attribute types, while most other methods take only a team
 * id.
 */
package com.valvorix.common.common_bl.teams.domain

import android.util.Range
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.season.YearsDataModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.team.TeamData
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel as TeamRankInTournament
import com.valvorix.common.common_models.domain.season.TournamentSummary as TeamSeason
import com.valvorix.common.common_models.domain.team.TeamTournamentPromotionData
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.core.core_network.models.TeamNetworkRequest

/**
 * Team data: line-ups, seasons, tournaments and ranking statistics, each call wrapped in an OperationResult.
 */
interface TeamsRepository {
    /**
     * The season id here is not nullable, so a caller must settle on a season before calling.
     */
    suspend fun loadTeamPopularLineup(teamId: String, seasonId: String): OperationResult<TeamPopularLineup>
    suspend fun loadTeamHomeTournamentPromotion(teamId: String): OperationResult<TeamTournamentPromotionData>
    /**
     * The parameter is named teamStatId, and GetTeamIconInteractorImpl passes its team id into it.
     */
    suspend fun loadTeamIcon(teamStatId: String): OperationResult<String>
    /**
     * A result may carry a null list instead of an empty one.
     */
    suspend fun loadTeamRosterYears(id: String): OperationResult<List<YearsDataModel>?>
    suspend fun loadTeamInformation(teamId: String): OperationResult<TeamData>
    /**
     * The second id is named tournamentId, while TeamRankInteractor's execute takes a seasonId.
     */
    suspend fun loadTeamRankInTournament(teamId: String, tournamentId: String): OperationResult<TeamRankInTournament>
    suspend fun loadTeamType(teamId: String): OperationResult<TeamType>
    /**
     * The years arrive as an android.util.Range of Int, the same range type that
     * TeamRangeStatsInteractor takes.
     */
    suspend fun getTournamentsTeamParticipated(teamId: String, years: Range<Int>): OperationResult<List<TeamSeason>>
    /**
     * Only this player method takes a limit and a list of attributes, and null is an allowed
     * limit.
     */
    suspend fun loadPlayersRankingStats(seasonId: String, limit: Int?, attributes: List<PlayerStatAttribute>, teams: List<String>): OperationResult<TournamentStats>
    /**
     * This method and the next one have the same signature, and the name alone selects a per-game
     * or an overall ranking.
     */
    suspend fun loadPlayersPerGameRankStats(seasonId: String, attribute: PlayerStatAttribute, teams: List<String>): OperationResult<TournamentStats>
    suspend fun loadPlayersRankStats(seasonId: String, attribute: PlayerStatAttribute, teams: List<String>): OperationResult<TournamentStats>
    suspend fun loadTeamHomeTournamentAndSeason(teamId: String): OperationResult<SeasonOfTournamentShortModel>
    suspend fun loadTeamTopPlayersStats(teamId: String): OperationResult<TeamPlayerStats>
    /**
     * Team rankings take no list of team ids, unlike the player rankings.
     */
    suspend fun loadTeamRankingStats(seasonId: String, limit: Int?, attributes: List<TeamStatAttribute>): OperationResult<TeamStat>
    /**
     * This method takes the network module's TeamNetworkRequest directly rather than a domain
     * type.
     */
    suspend fun loadTeamSeasons(request: TeamNetworkRequest): OperationResult<List<SeasonDataModel>>
    suspend fun loadTeamSeasonsAndTournaments(teamId: String): OperationResult<TeamSeasonsAndTournamentsModel>
    suspend fun loadTeamsPerGameRankStats(seasonId: String, attribute: TeamStatAttribute): OperationResult<TeamStat>
}
