/*
 * Pairs one team stat attribute with the ranked team rows for it.
 */
package com.valvorix.common.common_models.domain.season

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

data class TeamsLeaderboardsModel(
    val attribute: TeamStatAttribute,
    val leaderboard: List<TeamsLeaderboardModel>
)
