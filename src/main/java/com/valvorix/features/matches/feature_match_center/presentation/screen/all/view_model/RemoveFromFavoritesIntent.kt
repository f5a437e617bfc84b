/*
 * Removes a match from favorites. It first updates the screen state through the view model's
 * stateReducer, then sends an analytics event that names the removed match.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.all.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.AllScreenAction
import com.valvorix.features.matches.feature_match_center.presentation.screen.all.state.AllMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<AllMatchesScreenState, AllScreenAction>.removeFromFavoritesIntent(
    viewModel: AllMatchesViewModel,
    match: MatchShortTeaserUIModel,
) {
    // The state changes before the event is sent, so the match leaves the screen even while
    // sending is suspended.
    reduce { viewModel.stateReducer.removeFromFavorites(state, match.matchId) }

    // The event params hold just the match id string, not a FavoriteMatch.
    viewModel.eventMediator.send(
        event = AnalyticsEvent(
            event = "match_removed_from_favorite",
            event_params = match.matchId,
        )
    )
}
