/*
 * Applies a successful favorite save: marks the match as favorite in the screen state, then sends
 * an analytics event describing it.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.reduceAddToFavorites(
    viewModel: MainFeedViewModel,
    match: MatchTeaserUIModel,
    data: FavoriteMatch,
) {
    // Only the match id goes to the state helper; the full favorite record is reserved for
    // analytics.
    reduce {
        viewModel.mainFeedState.addFavoriteMatch(state, match.matchId)
    }
    // The event is sent after the reduce, so the state change lands first; the saved favorite
    // record is its payload.
    viewModel.eventMediator.send(AnalyticsEvent2("match_added_to_favorite", data))
}
