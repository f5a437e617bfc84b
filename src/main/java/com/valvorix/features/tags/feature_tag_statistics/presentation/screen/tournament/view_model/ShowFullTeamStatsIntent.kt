/*
 * Turns one TeamStat into the new screen state for the full team ranking of a given attribute. It
 * mirrors the player version: one Orbit reduce whose result comes from the view model's
 * stateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.TeamStat
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ShowFullTeamStatsIntent(
    private val intentContext: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val model: TournamentStatisticsViewModel,
    private val attribute: TeamStatAttribute
) {

    /**
     * Whatever the reducer returns replaces the whole screen state.
     */
    suspend operator fun invoke(value: TeamStat) = intentContext.reduce {
        updateTeamStatsState(model, value, attribute, this)
    }

    /**
     * Keeps the teams bottom sheet's current selector type, read from state inside reduce, so only
     * the data and attribute change.
     */
    private fun updateTeamStatsState(
        model: TournamentStatisticsViewModel,
        value: TeamStat,
        attribute: TeamStatAttribute,
        state: SimpleContext<TournamentStatisticsScreenState>
    ) = model.stateReducer.reduceTeamsRankStats(
        state.state,
        value,
        attribute,
        state.state.rankStatsTeamsBottomSheetDialogState.selectorType
    )
}
