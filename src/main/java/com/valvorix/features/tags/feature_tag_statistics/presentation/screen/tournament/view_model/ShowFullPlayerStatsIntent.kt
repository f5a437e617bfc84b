/*
 * Turns a TournamentStats value into the new screen state for the full player ranking of one
 * attribute. Invoking an instance runs one Orbit reduce, and the view model's stateReducer
 * produces the new state.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ShowFullPlayerStatsIntent(
    private val intentContext: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val model: TournamentStatisticsViewModel,
    private val attribute: PlayerStatAttribute
) {

    suspend operator fun invoke(value: TournamentStats) = intentContext.reduce {
        updatePlayerStatsState(model, value, attribute, this)
    }

    /**
     * Reads the state inside reduce, so it sees the latest value. It keeps the players bottom
     * sheet's current selector type, so only the data and attribute change.
     */
    private fun updatePlayerStatsState(
        model: TournamentStatisticsViewModel,
        value: TournamentStats,
        attribute: PlayerStatAttribute,
        state: SimpleContext<TournamentStatisticsScreenState>
    ) = model.stateReducer.reducePlayersRankStats(
        state.state,
        value,
        attribute,
        state.state.rankStatsPlayersBottomSheetDialogState.selectorType
    )
}
