/*
 * Applies top leagues leaderboard data to the main feed screen state through the view model's
 * mainFeedState reducer.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.TopLeaguesLeaderboardsData
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TopLeaguesLeaderboardsCollector(
    private val context: SimpleSyntax<MainFeedScreenState, *>,
    private val model: MainFeedViewModel
) {
    suspend operator fun invoke(data: TopLeaguesLeaderboardsData) {
        // The new state comes from context.state read before reduce is entered, and reduce then
        // installs it as it is, ignoring the state it receives at reduction time.
        val newState = model.mainFeedState.reduceTopLeaguesLeaderboards(context.state, data)
        context.reduce { newState }
    }
}
