package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.statistics.TeamPlayerStats
import com.valvorix.common.common_models.domain.team.TeamData
import com.valvorix.common.common_models.domain.team.TeamPopularLineup
import com.valvorix.common.common_models.domain.transfers.TransfersPage
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.feature_tags_main_feed.presentation.state.TeamInfoState

// Собирает TeamInfoState из результатов загрузки виджетов команды
internal fun teamInfoFrom(
    information: OperationResult<TeamData>,
    teamPlayersRankingStats: OperationResult<TeamPlayerStats>,
    transfers: OperationResult<TransfersPage>,
    teaserMatches: OperationResult<List<TeaserMatchModel>>,
    teamPopularLineup: OperationResult<TeamPopularLineup>?,
): TeamInfoState {
    // teamPopularLineup may be null, as loadTeamWidgetsFlow15 emits when additional widgets are off. That
    // field then stays null and getOrNull is not called. Every other field is taken from its own
    // result independently.
    return TeamInfoState(
        information = information.getOrNull(),
        teamPlayersRankingStats = teamPlayersRankingStats.getOrNull(),
        transfers = transfers.getOrNull(),
        teaserMatches = teaserMatches.getOrNull(),
        teamPopularLineup = teamPopularLineup?.getOrNull()
    )
}
