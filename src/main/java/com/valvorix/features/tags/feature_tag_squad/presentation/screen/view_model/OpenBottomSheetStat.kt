/*
 * Opens the stat bottom sheet with tournament stats that were already fetched and the given
 * attribute. It keeps the selector type already stored in the bottom sheet state, so the earlier
 * per-game or all-matches choice persists.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SquadState, *>.openBottomSheetStat(
    model: SquadViewModel,
    stat: TournamentStats,
    attribute: PlayerStatAttribute
) {
    reduce {
        model.stateReducer.openBottomSheetStat(
            state,
            stat,
            attribute,
            state.bottomSheetRankStats.selectorType
        )
    }
}
