/*
 * Toggles a match's favourite status, with the current state's favoriteMatchIds deciding whether
 * the view model removes or adds the match.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun SimpleSyntax<TagTournamentMatchesState, *>.toggleFavoriteMatch(
    model: TagTournamentMatchesViewModel,
    match: MatchTeaserUIModel,
) {
    // Membership is checked by matchId alone, and nothing here reduces state, so any state update
    // is left to the view model's add or remove methods.
    if (state.favoriteMatchIds.contains(match.matchId)) {
        model.removeFavoriteMatch(match)
    } else {
        model.addFavoriteMatch(match)
    }
}
