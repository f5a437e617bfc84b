/*
 * Fetches player rank stats for the bottom sheet. The selector type picks the per-game or the
 * total interactor, and both get the same season id and stat attribute. A successful
 * TournamentStats result goes with that attribute and type to stateReducer.withPlayerStats inside
 * reduce.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Intent body: loads players rank stats (per game or total) and puts them into the state on success.
internal suspend fun SimpleSyntax<TournamentStatisticsScreenState, *>.onPlayersBottomSheetStatSelect(
    model: TournamentStatisticsViewModel,
    type: RankStatSelectorType,
) = when (type) {
    // A null season id becomes an empty string, and if no attribute is selected TOTAL_ATT_ASSIST
    // is sent. For example, a null attribute with PER_GAME calls this interactor with
    // TOTAL_ATT_ASSIST and an empty list.
    RankStatSelectorType.PER_GAME -> model.playersPerGameRankStatInteractor(
        state.selectedSeasonId.orEmpty(),
        state.rankStatsPlayersBottomSheetDialogState.selectedStatAttribute
            ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
        emptyList(),
    )
    RankStatSelectorType.ALL -> model.playersRankStatInteractor(
        state.selectedSeasonId.orEmpty(),
        state.rankStatsPlayersBottomSheetDialogState.selectedStatAttribute
            ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
        emptyList(),
    )
}.onSuccessSuspend { stats: TournamentStats ->
    reduce {
        // This applies the same TOTAL_ATT_ASSIST fallback as the request, so a null selection is
        // stored the way it was fetched.
        model.stateReducer.withPlayerStats(
            state,
            stats,
            state.rankStatsPlayersBottomSheetDialogState.selectedStatAttribute
                ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
            type,
        )
    }
}
