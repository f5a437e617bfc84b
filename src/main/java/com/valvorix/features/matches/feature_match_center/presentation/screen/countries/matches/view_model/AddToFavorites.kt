/*
 * Marks a teaser's match as a favorite inside one Orbit intent. It builds a FavoriteMatch from the
 * teaser, passes it to the save interactor, and in the onSuccessSuspend block updates state before
 * sending an analytics event.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun SimpleSyntax<MatchesByCountryState, *>.addToFavorites(
    model: MatchesByCountryViewModel,
    match: MatchShortTeaserUIModel
) {
    val favorite = FavoriteMatch(
        id = match.matchId,
        timestamp = match.timeMs
    )
    // State and analytics change only inside this block, so the screen shows the match as a
    // favorite only when the save result takes this path.
    model.saveFavoriteMatchesInfoInteractor(favorite).onSuccessSuspend {
        reduce {
            model.stateReducer.onMatchAddedToFavorite(state = state, match = match)
        }
        model.eventMediator.send(AnalyticsEvent2("match_added_to_favorite", favorite))
    }
}
