/*
 * Turns a tapped match teaser into a FavoriteMatch and saves it through the model's interactor.
 * Only on success does it hand the same data to AddToFavoritesEffect, inside the caller's Orbit
 * intent.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class AddToFavoritesIntent(
    private val match: MatchShortTeaserUIModel,
    private val model: AllMatchesViewModel
) {
    suspend operator fun invoke(intent: SimpleSyntax<AllMatchesScreenState, AllScreenAction>) {
        // Only the match id and its time in milliseconds are carried over; no other teaser field
        // is saved.
        val data = FavoriteMatch(match.matchId, match.timeMs)
        val result = model.saveFavoriteMatchesInfoInteractor.invoke(data)
        // The state is only updated once the favorite has been saved.
        result.onSuccessSuspend {
            // The intent given to invoke is forwarded, so the effect reduces the same container
            // that started this call.
            AddToFavoritesEffect(data = data, intent = intent, model = model).invoke()
        }
    }
}
