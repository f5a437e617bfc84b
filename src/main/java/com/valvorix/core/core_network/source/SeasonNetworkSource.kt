package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.season.PlayerStatTournamentsAndSeasonsModel
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.core.core_network.models.TeamNetworkRequest

interface SeasonNetworkSource {
    suspend fun loadPlayerSeasonsForStat(playerId: String): PlayerStatTournamentsAndSeasonsModel

    suspend fun loadTopLeaguesLeaderboards(): TopLeaguesLeaderboardsData

    suspend fun loadTeamSeasons(teamNetworkRequest: TeamNetworkRequest, tagId: String)

    suspend fun loadTeamRosterYears(teamId: String)

    suspend fun loadTournamentSeasons(id: String, queryForStage: String?, tagId: String)

    suspend fun loadTeamSeasonsAndTournaments(teamId: String, locale: String): TeamSeasonsAndTournamentsModel

    suspend fun loadTeamHomeSeasonAndTournament(teamId: String): SeasonOfTournamentShortModel

    suspend fun loadMatchSeason(matchId: String)
}
