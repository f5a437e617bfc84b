/*
 * Saves a tapped match as a favorite on the live matches screen. It builds a FavoriteMatch from
 * the teaser and hands it to the view model's save interactor. Inside the result's
 * onSuccessSuspend block it runs AddToFavoritesResultHandler, which updates the screen state and
 * sends analytics.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

private class AddToFavoritesAction(
    private val match: MatchShortTeaserUIModel,
    private val viewModel: LiveMatchesViewModel,
) {
    suspend operator fun invoke(context: SimpleSyntax<LiveMatchesScreenState, *>) {
        // dateStart is taken from the teaser's date, so the stored favorite holds both the match
        // id and its start.
        val data =
            FavoriteMatch(
                id = match.matchId,
                dateStart = match.date,
            )
        val result = viewModel.saveFavoriteMatchesInfoInteractor(data = data)
        result.onSuccessSuspend {
            // The handler gets the same FavoriteMatch that was saved, so its analytics payload
            // matches the stored record.
            AddToFavoritesResultHandler(
                context = context,
                viewModel = viewModel,
                data = data,
                match = match,
            ).run()
        }
    }
}
