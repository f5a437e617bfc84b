/*
 * Clears the players and teams rank-stats sheets in a single Orbit reduce on the tournament
 * statistics screen state, so both sheets and the limit change in one state update.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerRankStatsSection
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankStatsTeamsBottomSheetDialogState
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Resets both rank-stats bottom sheet states to their defaults and sets the stat limit to 0.
internal suspend fun <SE : Any> SimpleSyntax<TournamentStatisticsScreenState, SE>.resetRankingStatsSheets() =
    reduce {
        // copy keeps every other field of the current state, and each sheet gets a new instance
        // built with its no-argument constructor.
        state.copy(
            rankStatsPlayersBottomSheetDialogState = PlayerRankStatsSection(),
            rankStatsTeamsBottomSheetDialogState = RankStatsTeamsBottomSheetDialogState(),
            rankStatLimit = 0,
        )
    }
