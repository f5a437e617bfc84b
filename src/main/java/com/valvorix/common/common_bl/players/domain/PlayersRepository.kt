/*
 * Lists the player data calls that the thin players wrappers delegate to. PlayerInfoRepositoryImpl
 * uses loadPlayerFullInfo, PlayerMatchStatsInfoInteractorImpl uses loadPlayerMatchStatsInfo and
 * PlayerSearchRepositoryImpl uses loadPlayerLastMatchStatsInfo.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.career.CareerDataModel
import com.valvorix.common.common_models.domain.player.PlayerInformationDataModel
import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.MatchesStats
import com.valvorix.common.common_models.domain.statistics.PlayerStatsTotals

/**
 * Network-backed repository behind most player providers. Every method suspends and returns an
 * OperationResult.
 */
interface PlayersRepository {
    suspend fun loadPlayerSeasonsForStat(id: String): OperationResult<PlayerStatTournamentsAndSeasonsModel>

    suspend fun loadPlayerSummaryMatchesStats(playerId: String, seasonWithTournamentId: String): OperationResult<PlayerStatsTotals>

    /**
     * This is the only call that takes a locale code from the caller; the others pass no language.
     */
    suspend fun loadPlayerCareerData(id: String, localeCode: String): OperationResult<CareerDataModel>

    suspend fun loadPlayerFullInfo(id: String): OperationResult<PlayerInformationDataModel>

    suspend fun loadPlayerSeasonMatchesStats(id: String, seasonId: String): OperationResult<MatchesStats>

    /**
     * Needs only the player id, whereas loadPlayerMatchStatsInfo below takes a specific matchId;
     * both return MatchStatistics.
     */
    suspend fun loadPlayerLastMatchStatsInfo(id: String): OperationResult<MatchStatistics>

    suspend fun loadPlayerMatchStatsInfo(id: String, matchId: String): OperationResult<MatchStatistics>
}
