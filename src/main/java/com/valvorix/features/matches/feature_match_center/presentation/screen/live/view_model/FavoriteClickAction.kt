/*
 * Toggles a match's favorite status on the live screen, choosing removal or addition from the
 * current screen state.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class FavoriteClickAction(
    private val match: MatchShortTeaserUIModel,
    private val viewModel: LiveMatchesViewModel,
) {
    suspend operator fun invoke(context: SimpleSyntax<LiveMatchesScreenState, *>) {
        // favoriteMatchesIds is read at call time. An id already in the set leads to removal, and
        // any other id leads to addition.
        if (context.state.favoriteMatchesIds.contains(match.matchId)) {
            viewModel.removeFromFavorites(match)
        } else {
            viewModel.addToFavorites(match)
        }
    }
}
