package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel

interface MatchesNetworkSource {
    suspend fun getTeamTeaserMatches(teamId: String, language: String ): List<MatchShortInfoModel>

    suspend fun getShortTeaserMatches(timezone: String): List<MatchShortInfoModel>

    suspend fun getPopularShortTeaserMatches(timezone: String): List<MatchShortInfoModel>

    suspend fun getMatchShortInfo(matchId: String): MatchShortInfoModel

    suspend fun getPlayerTeaserMatches(playerId: String, language: String ): List<MatchShortInfoModel>

    suspend fun getTeamShortTeaserMatches(teamId: String, language: String ): List<MatchShortInfoModel>

    suspend fun getTournamentTeaserMatches(tournamentId: String, language: String ): List<MatchShortInfoModel>
}
