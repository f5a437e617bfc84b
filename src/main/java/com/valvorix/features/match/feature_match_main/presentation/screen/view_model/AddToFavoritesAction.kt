/*
 * Marks the open match as a favorite in the screen state, then reports that as an analytics event.
 * invoke runs both steps in order, using the view model's reducer and then its event mediator.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddToFavoritesAction(
    private val intent: SimpleSyntax<MatchMainScreenState, *>,
    private val model: MatchMainViewModel,
    private val data: FavoriteMatch,
) {

    suspend operator fun invoke() {
        // The state is updated before the event is sent, so the favorite flag is already applied
        // even if sending suspends or throws.
        intent.reduce {
            markAsFavorite(state)
        }
        model.eventMediator.send(
            AnalyticsEvent(
                eventName = "match_added_to_favorite",
                data = data,
            )
        )
    }

    private fun markAsFavorite(
        state: MatchMainScreenState,
    ): MatchMainScreenState {
        return model.screenStateReducer.withFavoriteMatchAndRenderedData(state, true)
    }
}
