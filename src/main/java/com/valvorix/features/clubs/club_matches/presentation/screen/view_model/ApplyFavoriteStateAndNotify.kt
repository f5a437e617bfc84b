/*
 * Marks a match as favorite in screen state, then emits a named event carrying the saved favorite
 * record.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun ClubMatchesViewModel.applyFavoriteStateAndNotify(
    intent: SimpleSyntax<ClubMatchesState, *>,
    match: MatchTeaserUIModel,
    data: FavoriteMatch
) {
    // State is reduced first, so the event goes out only after the favorite is in state.
    intent.reduce { applyFavoriteState(match, state) }
    eventMediator.emit(NamedEvent("match_added_to_favorite", data))
}

/**
 * The reducer gets only the match id from the teaser.
 */
private fun ClubMatchesViewModel.applyFavoriteState(
    match: MatchTeaserUIModel,
    state: ClubMatchesState
) = stateReducer.applyFavorite(state, match.matchId)
