/*
 * Removes one match from favorites: the screen state drops it first, and then an analytics event
 * naming the match is sent through the view model's event mediator.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class RemoveFromFavoritesIntent(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val viewModel: MainFeedViewModel,
    private val match: MatchTeaserUIModel
) {
    suspend operator fun invoke() {
        intent.reduce {
            viewModel.mainFeedState.removeFavoriteMatch(
                state = state,
                matchId = match.matchId
            )
        }
        // Runs after the reduce, so the state no longer has the match when the event goes out.
        viewModel.eventMediator.send(
            AnalyticsEvent(
                "match_removed_from_favorite",
                match.matchId
            )
        )
    }
}
