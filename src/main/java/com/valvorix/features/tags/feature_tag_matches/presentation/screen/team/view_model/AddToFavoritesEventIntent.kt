/*
 * Applies a successful favorite addition in two steps: first it reduces the screen state so the
 * match shows as a favorite, then it sends a named event through the mediator. Both helpers take
 * the Orbit SimpleSyntax context, so they must run inside an intent of this view model's
 * container.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model

import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TagTeamMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun TagTeamMatchesViewModel.addToFavoritesEventIntent(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    match: MatchTeaserUIModel,
    favorite: FavoriteMatch
) {
    // The state is reduced before the event is sent, so the screen is updated before listeners
    // hear of the change.
    reduceAddedToFavorites(context = context, match = match)
    // The whole FavoriteMatch, with its id and start time, travels as the event params.
    eventMediator.send(
        event = MediatorEvent(
            name = "match_added_to_favorite",
            params = favorite
        )
    )
}

private suspend fun TagTeamMatchesViewModel.reduceAddedToFavorites(
    context: SimpleSyntax<TagTeamMatchesState, *>,
    match: MatchTeaserUIModel
) {
    context.reduce {
        // Only the match id is handed to the reducer, and reduce stores whatever state it returns.
        screenStateReducer.addMatchToFavorites(
            current = state,
            matchId = match.matchId
        )
    }
}
