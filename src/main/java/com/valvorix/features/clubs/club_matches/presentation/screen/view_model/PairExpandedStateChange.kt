package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.table.TablePairUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ClubMatchesState, ClubMatchesSideEffect>.pairExpandedStateChanged(
    model: ClubMatchesViewModel,
    pair: TablePairUIModel
) {
    // The reducer gets the current state and the pair, and its result replaces the whole screen
    // state.
    reduce { model.tableStateReducer.changePairExpandedState(state, pair) }
}
