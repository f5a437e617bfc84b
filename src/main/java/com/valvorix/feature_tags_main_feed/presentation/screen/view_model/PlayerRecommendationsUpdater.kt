/*
 * Writes a new recommendations list into the screen state through an Orbit reduce, leaving the
 * merge itself to the view model's mainFeedState.withRecommendations.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PlayerRecommendationsUpdater(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val model: MainFeedViewModel,
) {
    suspend operator fun invoke(list: List<*>) {
        // Inside reduce, state is the state at the moment of reducing, so concurrent reductions
        // are not overwritten by a stale copy.
        intent.reduce { model.mainFeedState.withRecommendations(state, list) }
    }
}
