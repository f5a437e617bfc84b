/*
 * Bundles the data shown for a team: its information, players' ranking statistics with a selected
 * tournament id, transfers, teaser matches and a popular lineup.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.team.TeamData
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_models.domain.transfers.TransfersPage

data class TeamInfoState(
    val information: TeamData?,
    val teamPlayersRankingStats: TeamPlayerStats?,
    val selectedTeamRankTournamentId: String = "",
    val transfers: TransfersPage?,
    val teaserMatches: List<TeaserMatchModel>?,
    val teamPopularLineup: TeamPopularLineup?,
)
