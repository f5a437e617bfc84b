/*
 * Declares season lookups: a player's stat tournaments and seasons, top league leaderboards, a
 * team's seasons, roster years, seasons with tournaments and home season, a tournament's seasons
 * and a match's season. All return season domain models except loadMatchSeason, which returns a
 * bare String.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.season.NamedIdItem
import com.valvorix.common.common_models.domain.season.YearsDataModel
import com.valvorix.common.common_models.domain.season.SeasonDataModel
import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.core.core_network.models.TeamNetworkRequest

interface SeasonNetworkSource {
    suspend fun loadPlayerSeasonsForStat(playerId: String): PlayerStatTournamentsAndSeasonsModel

    suspend fun loadTopLeaguesLeaderboards(): TopLeaguesLeaderboardsData

    suspend fun loadTeamSeasons(teamNetworkRequest: TeamNetworkRequest, tagId: String): List<SeasonDataModel>

    suspend fun loadTeamRosterYears(teamId: String): List<YearsDataModel>

    /**
     * tagId is passed alongside the object id here, as in loadTeamSeasons.
     */
    suspend fun loadTournamentSeasons(id: String, queryForStage: String?, tagId: String): List<NamedIdItem>

    suspend fun loadTeamSeasonsAndTournaments(teamId: String, locale: String): TeamSeasonsAndTournamentsModel

    suspend fun loadTeamHomeSeasonAndTournament(teamId: String): SeasonOfTournamentShortModel

    suspend fun loadMatchSeason(matchId: String): String
}
