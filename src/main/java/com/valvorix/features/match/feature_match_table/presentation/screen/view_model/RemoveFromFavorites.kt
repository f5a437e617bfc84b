/*
 * Removes a match from favorites in this screen's state first, then broadcasts the change as an
 * AnalyticsEvent2 whose value is the bare matchId.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend fun MatchTableViewModel.removeFromFavorites(
    intent: SimpleSyntax<MatchTableState, *>,
    match: MatchTeaserUIModel,
) {
    intent.reduce {
        screenReducer.removeFavorite(state, match.matchId)
    }
    // The event is sent after the reduce, so local state is already updated when other listeners
    // see it.
    eventMediator.send(
        event = AnalyticsEvent2(
            eventName = "match_removed_from_favorite",
            value = match.matchId
        )
    )
}
