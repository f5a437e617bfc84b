/*
 * Fetches team, season and statistics data for callers of TeamsRepository by forwarding each
 * request to one of three network sources. Every public method runs its call inside
 * resultHandler.catchingResult and chains onError to a private function that passes the failure's
 * Throwable to AppLogger.logThrowable. The chained result is what the method returns. Calls that
 * need the time zone or locale code read it from settingsLocalSource inside the same block on
 * every call, so nothing is cached between calls. The class holds no state beyond its injected
 * dependencies, so its methods can be called in any order.
 */
package com.valvorix.common.common_bl.teams.data

import android.util.Range
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onError
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_network.models.TeamNetworkRequest
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * seasonNetworkSource serves roster years, seasons and tournament history; teamsNetworkSource
 * serves per-team data; statisticsNetworkSource serves ranking tables; settingsLocalSource only
 * supplies the time zone and locale code sent with some requests.
 */
class TeamsRepositoryImpl(
    private val seasonNetworkSource: SeasonNetworkSource,
    private val statisticsNetworkSource: TagStatisticsNetworkSource,
    private val teamsNetworkSource: TeamsNetworkSource,
    private val resultHandler: ResultCatcher,
    private val settingsLocalSource: MainSettingsDataSource,
) : TeamsRepository {

    /**
     * The return type is inferred from the onError chain, so a change to what catchingResult or
     * onError returns also changes this override, which must still match the TeamsRepository
     * declaration; the same holds for every method below.
     */
    override suspend fun loadTeamPopularLineup(
        teamId: String,
        seasonId: String,
    ) = resultHandler.catchingResult {
            // Ids are passed through without any check here, so an empty or unknown id reaches the
            // network source as given.
            teamsNetworkSource.loadTeamPopularLineup(teamId, seasonId)
        }
            .onError(::logTeamPopularLineupError)

    override suspend fun loadTeamHomeTournamentPromotion(teamId: String) =
        resultHandler.catchingResult {
            teamsNetworkSource.loadTeamHomeTournamentPromotion(teamId = teamId)
        }
            .onError(::logTeamHomeTournamentPromotionError)

    override suspend fun loadTeamIcon(teamStatId: String) =
        resultHandler.catchingResult {
            teamsNetworkSource.loadTeamIcon(teamStatId)
        }
            .onError(::logTeamIconError)

    override suspend fun loadTeamRosterYears(id: String) =
        resultHandler.catchingResult {
            seasonNetworkSource.loadTeamRosterYears(id)
        }
            .onError(::logTeamRosterYearsError)

    override suspend fun loadTeamInformation(teamId: String) =
        resultHandler.catchingResult {
            teamsNetworkSource.loadTeamInformation(teamId = teamId)
        }
            .onError(::logTeamInformationError)

    override suspend fun loadTeamRankInTournament(
        teamId: String,
        tournamentId: String,
    ) = resultHandler.catchingResult {
            teamsNetworkSource.loadTeamRankInTournament(
                teamId = teamId,
                tournamentId = tournamentId,
            )
        }
            .onError(::logTeamRankInTournamentError)

    override suspend fun loadTeamType(teamId: String) =
        resultHandler.catchingResult {
            teamsNetworkSource.loadTeamType(teamId)
        }
            .onError(::logTeamTypeError)

    /**
     * years is an android.util.Range, whose constructor rejects a lower bound above the upper one,
     * so callers must build it in order, for example Range(2019, 2023); it is forwarded untouched.
     */
    override suspend fun getTournamentsTeamParticipated(
        teamId: String,
        years: Range<Int>,
    ) = resultHandler.catchingResult {
            teamsNetworkSource.getTournamentsTeamParticipated(teamId, years)
        }
            .onError(::logTournamentsTeamParticipatedError)

    /**
     * limit may be null and is forwarded as null; this method adds no default.
     */
    override suspend fun loadPlayersRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<PlayerStatAttribute>,
        teams: List<String>,
    ) = resultHandler.catchingResult {
            // The time zone is read inside the catchingResult block, so reading it is handled by
            // catchingResult exactly like the network call after it, and a changed setting takes
            // effect on the next call.
            val timeZone = settingsLocalSource.getTimeZone()
            statisticsNetworkSource.loadPlayersRankingStats(
                seasonId,
                limit,
                timeZone,
                attributes,
                teams,
            )
        }
            .onError(::logPlayersRankingStatsError)

    override suspend fun loadPlayersPerGameRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ) = resultHandler.catchingResult {
            val timeZone = settingsLocalSource.getTimeZone()
            // Unlike loadPlayersRankingStats, no limit is sent and only a single attribute is
            // requested.
            statisticsNetworkSource.loadPlayersPerGameRankStat(
                seasonId,
                timeZone,
                attribute,
                teams,
            )
        }
            .onError(::logPlayersPerGameRankStatsError)

    override suspend fun loadPlayersRankStats(
        seasonId: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ) = resultHandler.catchingResult {
            val timeZone = settingsLocalSource.getTimeZone()
            // This maps to loadPlayersRankingFullStats, taking one attribute and no limit, while
            // loadPlayersRankingStats above takes a list of attributes and an optional limit.
            statisticsNetworkSource.loadPlayersRankingFullStats(
                seasonId,
                timeZone,
                attribute,
                teams,
            )
        }
            .onError(::logPlayersRankStatsError)

    override suspend fun loadTeamHomeTournamentAndSeason(teamId: String) =
        resultHandler.catchingResult {
            seasonNetworkSource.loadTeamHomeSeasonAndTournament(teamId = teamId)
        }
            .onError(::logTeamHomeTournamentAndSeasonError)

    override suspend fun loadTeamTopPlayersStats(teamId: String) =
        resultHandler.catchingResult {
            val timeZone = settingsLocalSource.getTimeZone()
            // The third argument is fixed at 3 on every call, so callers cannot choose it;
            // changing it here affects every caller of loadTeamTopPlayersStats.
            teamsNetworkSource.loadTeamTopPlayersStats(
                teamId,
                timeZone,
                3,
            )
        }
            .onError(::logTeamTopPlayersStatsError)

    override suspend fun loadTeamRankingStats(
        seasonId: String,
        limit: Int?,
        attributes: List<TeamStatAttribute>,
    ) = resultHandler.catchingResult {
            val timeZone = settingsLocalSource.getTimeZone()
            statisticsNetworkSource.loadTeamsRankingStats(
                seasonId,
                limit,
                timeZone,
                attributes,
            )
        }
            .onError(::logTeamRankingStatsError)

    override suspend fun loadTeamSeasons(
        request: TeamNetworkRequest,
    ) = resultHandler.catchingResult {
            val timeZone = settingsLocalSource.getTimeZone()
            seasonNetworkSource.loadTeamSeasons(
                request,
                timeZone,
            )
        }
            .onError(::logTeamSeasonsError)

    override suspend fun loadTeamSeasonsAndTournaments(
        teamId: String,
    ) = resultHandler.catchingResult {
            // This is the only call here that sends the locale code rather than the time zone; it
            // is read fresh on each call.
            seasonNetworkSource.loadTeamSeasonsAndTournaments(
                teamId,
                settingsLocalSource.getLocaleCode(),
            )
        }
            .onError(::logTeamSeasonsAndTournamentsError)

    override suspend fun loadTeamsPerGameRankStats(
        seasonId: String,
        attribute: TeamStatAttribute,
    ) = resultHandler.catchingResult {
            val timeZone = settingsLocalSource.getTimeZone()
            // Unlike the player variant, team per-game ranks take no teams list to narrow the
            // results.
            statisticsNetworkSource.loadTeamsPerGameRankStat(
                seasonId,
                timeZone,
                attribute,
            )
        }
            .onError(::logTeamsPerGameRankStatsError)

    /**
     * Each load method has its own log function, all identical for now, so changing how one call's
     * errors are reported leaves the others unaffected; these functions return Unit and do not
     * alter the result themselves.
     */
    private fun logTournamentsTeamParticipatedError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logPlayersPerGameRankStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logPlayersRankStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logPlayersRankingStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamHomeTournamentAndSeasonError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamHomeTournamentPromotionError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamIconError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamInformationError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamPopularLineupError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamRankInTournamentError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamRankingStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamRosterYearsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamSeasonsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamSeasonsAndTournamentsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamTopPlayersStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }
    private fun logTeamTypeError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

    private fun logTeamsPerGameRankStatsError(error: Throwable) {
        AppLogger.logThrowable(error)
    }

}
