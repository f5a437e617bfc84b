/*
 * Marks the match as no longer a favorite in screen state, then reports the removal to analytics.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal fun MatchMainViewModel.removeFromFavorites() = intent {
    reduce {
        screenStateReducer.withFavoriteMatchAndRenderedData(
            state = state,
            isFavoriteMatch = false,
        )
    }
    // The intent takes no arguments, so the view model's own matchId is the event value.
    eventMediator.send(AnalyticsEvent2("match_removed_from_favorite", matchId))
}
