/*
 * Clears the bottom sheet by replacing its data with a default PlayerRankStatsSection, while copy
 * leaves every other squad state field unchanged.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsSection
import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<SquadState, *>.resetBottomSheet() {
    reduce {
        state.copy(
            bottomSheetData = PlayerRankStatsSection(),
        )
    }
}
