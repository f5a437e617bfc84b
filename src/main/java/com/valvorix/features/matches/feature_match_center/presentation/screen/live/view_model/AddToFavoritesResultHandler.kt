/*
 * Applies the effects of a saved favorite. It marks the match as a favorite in the Orbit screen
 * state, then reports the addition through the view model's event mediator as an analytics event
 * named match_added_to_favorite.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.live.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.features.matches.feature_match_center.presentation.screen.live.state.LiveMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AddToFavoritesResultHandler(
    private val context: SimpleSyntax<LiveMatchesScreenState, *>,
    private val viewModel: LiveMatchesViewModel,
    private val data: FavoriteMatch,
    private val match: MatchShortTeaserUIModel,
) {
    suspend fun run() {
        // The state is reduced before the event is sent, so the favorite mark is already in state
        // when the analytics event goes out.
        context.reduce { reduceFavoriteAdded(viewModel, match) }
        viewModel.eventMediator.send(AnalyticsEvent("match_added_to_favorite", data))
    }

    /**
     * The new state comes from the view model's stateReducer, given the current state and the
     * match id.
     */
    private fun SimpleContext<LiveMatchesScreenState>.reduceFavoriteAdded(
        model: LiveMatchesViewModel,
        match: MatchShortTeaserUIModel,
    ): LiveMatchesScreenState =
        model.stateReducer.addFavorite(state, match.matchId)
}
