/*
 * Stores team rank stats loaded for the PER_GAME selector in the screen state.
 * TeamsBottomSheetStatSelectAction builds it after getTeamsPerGameRankStatInteractor succeeds. Its
 * body matches TeamStatSelectAllIntent, so the two differ only in which result reaches them.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TeamStatSelectPerGameIntent(
    private val intentContext: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val model: TournamentStatisticsViewModel,
    private val type: RankStatSelectorType
) {

    suspend operator fun invoke(value: TeamStat) = intentContext.reduce {
        updateTeamStatSelectionState(model, value, type, this)
    }

    /**
     * Passes the constructor's type rather than the one stored in the bottom sheet state. A
     * missing attribute becomes TOTAL_GOALS, the same fallback the action used when it built the
     * request.
     */
    private fun updateTeamStatSelectionState(
        model: TournamentStatisticsViewModel,
        value: TeamStat,
        type: RankStatSelectorType,
        state: SimpleContext<TournamentStatisticsScreenState>
    ) = model.stateReducer.reduceTeamsRankStats(
        currentState = state.state,
        value = value,
        attribute = state.state.rankStatsTeamsBottomSheetDialogState.selectedAttribute ?: TeamStatAttribute.TOTAL_GOALS,
        type = type
    )
}
