/*
 * Toggles whether a tapped match is a favorite. It reads the favorite ids from the current screen
 * state to decide whether to add the match or remove it.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun MatchTableViewModel.favoriteClickAction(intent: SimpleSyntax<MatchTableState, *>, match: MatchTeaserUIModel) {
    // Matches are compared by matchId alone, so a match whose id is already stored is always
    // removed.
    if (intent.state.favoriteMatchIds.contains(match.matchId)) {
        invokeRemoveFromFavorites(match)
    } else {
        invokeAddToFavorites(match)
    }
}
