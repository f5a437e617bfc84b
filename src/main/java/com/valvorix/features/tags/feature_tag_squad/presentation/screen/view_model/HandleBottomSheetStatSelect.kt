/*
 * Reloads the player stat bottom sheet when a sort option is chosen. It puts the sheet into a
 * loading state, maps the option to a per-game or all-matches selector type, and fetches that
 * player's tournament stats while excluding the current tag's tournament. It then reduces the
 * result into either an opened sheet or an error state.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.extensions.toRankStatSelectorType
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatSelectorType
import com.valvorix.common.common_ui.presentation.ui_model.squad.SortSelectorOption
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SquadState, *>.handleBottomSheetStatSelect(
    model: SquadViewModel,
    item: SortSelectorOption
) {
    reduce {
        model.stateReducer.reduceBottomSheetLoading(state)
    }
    val rankStatSelectorType = item.type.toRankStatSelectorType()
    // The when expression must be exhaustive, so a new selector type needs its own branch. Both
    // branches fall back to an empty player id and TOTAL_ATT_ASSIST when the state lacks them.
    val resultFlow: OperationResult<TournamentStats> = when (rankStatSelectorType) {
        RankStatSelectorType.PER_GAME -> model.getPlayersPerGameRankStatInteractor().execute(
            playerId = state.bottomSheetPlayerId.orEmpty(),
            attribute = state.bottomSheetRankStats.attribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
            ignoreTournamentsIds = listOf(model.tagObjectId)
        )

        RankStatSelectorType.ALL -> model.getPlayersRankStatInteractor().execute(
            playerId = state.bottomSheetPlayerId.orEmpty(),
            attribute = state.bottomSheetRankStats.attribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST,
            ignoreTournamentsIds = listOf(model.tagObjectId)
        )
    }
    resultFlow.onSuccessSuspend {
        // The new selector type is stored here, so that openBottomSheetStat later reuses it.
        reduce { model.stateReducer.openBottomSheetStat(state, it, state.bottomSheetRankStats.attribute ?: PlayerStatAttribute.TOTAL_ATT_ASSIST, rankStatSelectorType) }
    }.onErrorSuspend {
        // The error reducer receives the selected option as well as the error.
        reduce { model.stateReducer.reduceBottomSheetError(state, item, it) }
    }
}
