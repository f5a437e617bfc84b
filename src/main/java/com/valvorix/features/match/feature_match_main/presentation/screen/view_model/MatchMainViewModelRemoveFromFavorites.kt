package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MatchMainViewModel.removeFromFavorites() = intent {
    reduce {
        screenStateReducer.withFavorite(
            state = state,
            favorite = false,
        )
    }
    // The event follows the state update and carries only matchId.
    eventMediator.send(AnalyticsEvent2("match_removed_from_favorite", matchId))
}
