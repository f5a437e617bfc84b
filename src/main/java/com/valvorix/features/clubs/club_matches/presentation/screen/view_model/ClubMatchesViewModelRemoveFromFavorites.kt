/*
 * Removes a match from favorites in two steps. First the screen state is updated through
 * screenStateReducer, then a domain event is published so other listeners learn of the removal.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.DataEvent
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesScreenAction
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ClubMatchesViewModel.applyFavoriteRemoval(
    context: SimpleSyntax<ClubMatchesState, ClubMatchesScreenAction>,
    match: MatchTeaserUIModel,
) {
    context.reduce {
        screenStateReducer.removeFromFavorite(state, match.matchId)
    }
    // This runs only after the reduce has returned, so the local state already lacks the match
    // when the event goes out. The event's data is the match id.
    eventMediator.publish(
        DataEvent("match_removed_from_favorite", match.matchId),
    )
}
