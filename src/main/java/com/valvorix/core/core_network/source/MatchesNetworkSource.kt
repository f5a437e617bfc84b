/*
 * Declares reads of ShortTeaserMatchModel lists for a team, player or tournament, localized by
 * language, and the general and popular lists, which take only a timezone, plus one match's short
 * info. A team has two separate calls, getTeamTeaserMatches and getTeamShortTeaserMatches, with
 * the same parameters.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.match.ShortTeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchShortInfoModel

interface MatchesNetworkSource {
    suspend fun getTeamTeaserMatches(teamId: String, language: String ): List<ShortTeaserMatchModel>

    suspend fun getShortTeaserMatches(timezone: String): List<ShortTeaserMatchModel>

    suspend fun getPopularShortTeaserMatches(timezone: String): List<ShortTeaserMatchModel>

    suspend fun getMatchShortInfo(matchId: String): MatchShortInfoModel

    suspend fun getPlayerTeaserMatches(playerId: String, language: String ): List<ShortTeaserMatchModel>

    suspend fun getTeamShortTeaserMatches(teamId: String, language: String ): List<ShortTeaserMatchModel>

    suspend fun getTournamentTeaserMatches(tournamentId: String, language: String ): List<ShortTeaserMatchModel>
}
