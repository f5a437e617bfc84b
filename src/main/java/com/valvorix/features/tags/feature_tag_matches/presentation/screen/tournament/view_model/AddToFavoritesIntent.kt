/*
 * Turns a match teaser into a favorite record and saves it through the view model's interactor.
 * Only when the save succeeds does it hand off to AddToFavoritesSuccess, which updates the screen
 * state.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TagTournamentMatchesState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class AddToFavoritesIntent(
    private val match: MatchTeaserUIModel,
    private val model: TagTournamentMatchesViewModel,
) : suspend SimpleSyntax<TagTournamentMatchesState, *>.() -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<TagTournamentMatchesState, *>) {
        // Only the match id and the timestamp in milliseconds go into the saved record; no other
        // teaser field is kept.
        val favoriteMatch = FavoriteMatch(
            matchId = match.matchId,
            dateTime = match.timeMs,
        )
        // No failure branch is handled here, so a failed save leaves the state unchanged.
        model.saveFavoriteMatchesInfoInteractor(favoriteMatch)
            .onSuccessSuspend {
                // The same Orbit syntax is passed on, so its reduce acts on this intent's
                // container.
                AddToFavoritesSuccess(intent, model, favoriteMatch, match).invoke(Unit)
            }
    }
}
