/*
 * Handles a stat choice from the bottom sheet dialog. It first reduces the state through the view
 * model's stateReducer, then reads the entity type from that updated state and sends the chosen
 * selector type to the players or teams stat selection on the view model.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.extensions.cast
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.model.StatEntityType
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Intent body: updates the state, then selects the stat for the current entity type.
internal suspend fun SimpleSyntax<TournamentStatisticsScreenState, *>.onBottomSheetDialogStatSelect(
    model: TournamentStatisticsViewModel,
    item: SortSelectorOption,
) {
    // This runs before the branch below, so the branch reads statEntityType from the already
    // reduced state.
    reduce { model.stateReducer.showStatSelector(state) }
    item.selectorType.cast<RankStatSelectorType>().let { type ->
        when (state.statEntityType) {
            StatEntityType.PLAYERS -> model.selectPlayersStatFor(type)
            StatEntityType.TEAMS -> model.selectTeamsStatFor(type)
        }
    }
}
