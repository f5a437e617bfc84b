/*
 * Puts a list of tournament match teasers into the screen state through the shared state reducer,
 * inside the caller's Orbit intent.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_table.presentation.screen.state.TableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TableViewModel.reduceTournamentTeasers(
    intent: SimpleSyntax<TableScreenState, *>,
    list: List<MatchTeaserUIModel>,
) {
    // reduce hands the current state to the reducer and stores what it returns, so the list is
    // applied to the latest state.
    intent.reduce {
        stateReducer.reduceTournamentTeasers(
            state = state,
            list = list,
        )
    }
}
