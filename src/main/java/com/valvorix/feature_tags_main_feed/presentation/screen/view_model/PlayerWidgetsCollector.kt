/*
 * Serves as the end collector of the combined player info flow. Each PlayerInfoState it receives
 * is written into the screen state through an Orbit reduce, and mainFeedState.withPlayerInfo
 * merges it.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.feature_tags_main_feed.presentation.state.PlayerInfoState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class PlayerWidgetsCollector(
    private val intent: SimpleSyntax<MainFeedScreenState, *>,
    private val model: MainFeedViewModel,
) : FlowCollector<PlayerInfoState> {
    override suspend fun emit(value: PlayerInfoState) {
        // Every emission triggers its own reduce, so each later PlayerInfoState replaces the
        // player info from the one before.
        intent.reduce { model.mainFeedState.withPlayerInfo(state, value) }
    }
}
