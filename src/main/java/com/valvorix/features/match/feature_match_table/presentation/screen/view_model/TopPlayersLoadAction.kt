/*
 * Stores loaded top-player tournament statistics in the screen state. The current state goes
 * through the screen reducer inside an Orbit reduce block.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchTableViewModel.topPlayersLoadAction(intent: SimpleSyntax<MatchTableState, *>, topPlayers: TournamentStats) = intent.reduce {
    screenReducer.topPlayers(state, topPlayers)
}
