/*
 * Applies an already saved favorite to the all-matches state, then emits an analytics event
 * carrying that FavoriteMatch. Both steps run inside the caller's Orbit intent and use the model's
 * reducer and event mediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

// Marks the match as favorite in the state, then publishes the change to other screens.
internal class AddToFavoritesEffect(
    private val data: FavoriteMatch,
    private val intent: SimpleSyntax<AllMatchesScreenState, AllScreenAction>,
    private val model: AllMatchesViewModel
) {
    suspend operator fun invoke() {
        intent.reduce {
            model.stateReducer.addFavorite(state, data)
        }
        // The event goes out only after the reduce returns; it is named match_added_to_favorite
        // and carries the FavoriteMatch itself as params.
        model.eventMediator.send(
            AnalyticsEvent(
                name = "match_added_to_favorite",
                params = data
            )
        )
    }
}
