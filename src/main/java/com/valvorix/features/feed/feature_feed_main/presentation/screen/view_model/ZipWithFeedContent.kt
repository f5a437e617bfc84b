/*
 * Builds the final feed screen state. It hands the current context state, the loaded content, a
 * pair of sport models and popular comments, and the leaderboard data to
 * feedScreenHelper.buildFeedState.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.comments.PopularComments
import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.features.feed.feature_feed_core.domain.models.FeedContent
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun MainFeedSportsViewModel.zipWithFeedContent(context: SimpleSyntax<MainFeedScreenState, FeedEffect>, 
    data: FeedContent,
    pair: Pair<*, *>,
    topLeaguesLeaderboards: TopLeaguesLeaderboardsData,
): MainFeedScreenState {
    // The pair is untyped, so its first value must be a List of SportModel and its second a
    // PopularComments. Any other second value makes the cast throw ClassCastException. Only the
    // first value's List type is checked, not its elements.
    val (sportModels, popularCommentsData) = pair
    return feedScreenHelper
        .buildFeedState(
            context.state,
            data,
            sportModels as List<SportModel>,
            popularCommentsData as PopularComments,
            topLeaguesLeaderboards,
        )
}
