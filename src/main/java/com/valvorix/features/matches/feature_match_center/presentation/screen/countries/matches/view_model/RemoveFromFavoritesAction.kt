/*
 * Removes a match from favorites in the screen state, then reports the removal as an analytics
 * event through the view model's event mediator.
 */
package com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.view_model

import com.valvorix.common.common_ui.presentation.ui_model.match_teaser.MatchShortTeaserUIModel
import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.features.matches.feature_match_center.presentation.screen.countries.matches.state.MatchesByCountryState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RemoveFromFavoritesAction(
    private val context: SimpleSyntax<MatchesByCountryState, *>,
    private val model: MatchesByCountryViewModel,
    private val match: MatchShortTeaserUIModel,
) {
    suspend operator fun invoke() {
        // The state is reduced before the event is sent, so the screen shows the removal before
        // the send begins.
        context.reduce {
            model.stateReducer.removeFavorite(state, match.matchId)
        }
        model.eventMediator.send(AnalyticsEvent("match_removed_from_favorite", match.matchId))
    }
}
