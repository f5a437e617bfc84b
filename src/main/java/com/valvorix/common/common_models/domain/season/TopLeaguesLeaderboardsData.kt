/*
 * Bundles player and team leaderboards with flags saying whether each kind is included.
 */
package com.valvorix.common.common_models.domain.season

data class TopLeaguesLeaderboardsData(
    val playersLeaderboards: List<PlayersLeaderboardsModel>,
    val teamsLeaderboards: List<TeamsLeaderboardsModel>,
    val includeTeamsLeaderboards: Boolean,
    val includePlayersLeaderboards: Boolean
)
