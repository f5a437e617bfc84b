package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun ClubMatchesViewModel.handleFavoriteClick(
    match: MatchTeaserUIModel,
    context: SimpleSyntax<ClubMatchesState, ClubMatchesSideEffect>
) {
    // The state read at click time decides the action: a match already in favoriteMatchIds is
    // removed, and any other match is added.
    if (context.state.favoriteMatchIds.contains(match.matchId)) {
        runRemoveFromFavorites(matchTeaserUIModel = match)
    } else {
        runAddToFavorites(matchTeaserUIModel = match)
    }
}
