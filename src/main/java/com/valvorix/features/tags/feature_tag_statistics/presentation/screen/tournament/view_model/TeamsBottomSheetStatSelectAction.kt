/*
 * Loads team rank stats for the teams bottom sheet when a selector type is chosen, then hands the
 * result to the matching intent. The type fixed at construction picks the interactor, and the
 * season and attribute are read from the current state. On success a TeamStatSelectPerGameIntent
 * or TeamStatSelectAllIntent reduces the result into the state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class TeamsBottomSheetStatSelectAction(
    private val model: TournamentStatisticsViewModel,
    private val type: RankStatSelectorType
) {

    /**
     * Only the success path is handled here. A missing season id becomes an empty string, and a
     * missing attribute becomes TOTAL_GOALS.
     */
    suspend operator fun invoke(intentContext: SimpleSyntax<TournamentStatisticsScreenState, *>) {
        when (type) {
            // PER_GAME passes the attribute as a single argument, while ALL wraps it in a
            // one-element list.
            RankStatSelectorType.PER_GAME -> model.getTeamsPerGameRankStatInteractor.execute(
                seasonId = intentContext.state.selectedSeasonId.orEmpty(),
                attribute = intentContext.state.rankStatsTeamsBottomSheetDialogState
                    .selectedAttribute ?: TeamStatAttribute.TOTAL_GOALS
            ).onSuccessSuspend {
                // A new intent is built for each result and given the same type, so the reduced
                // state uses the selector that produced the request.
                TeamStatSelectPerGameIntent(intentContext, model, type).invoke(it)
            }

            // The limit is left to its default value.
            RankStatSelectorType.ALL -> model.getTeamsRankStatInteractor.execute(
                seasonId = intentContext.state.selectedSeasonId.orEmpty(),
                statsAttributes = listOf(
                    intentContext.state.rankStatsTeamsBottomSheetDialogState
                        .selectedAttribute ?: TeamStatAttribute.TOTAL_GOALS
                )
            ).onSuccessSuspend {
                // Although the request takes a list of attributes, the result handed on is a
                // single TeamStat.
                TeamStatSelectAllIntent(intentContext, model, type).invoke(it)
            }
        }
    }
}
