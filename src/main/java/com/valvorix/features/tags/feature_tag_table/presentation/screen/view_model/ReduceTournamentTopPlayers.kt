/*
 * Puts loaded tournament statistics for top players into the screen state through the shared
 * reducer, inside the caller's Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TableViewModel.reduceTournamentTopPlayers(
    intent: SimpleSyntax<TableScreenState, *>,
    tournamentStats: TournamentStats,
) {
    // The reducer receives the current state, and whatever it returns replaces that state.
    intent.reduce {
        stateReducer.reduceTournamentTopPlayers(
            state = state,
            tournamentStats = tournamentStats,
        )
    }
}
