/*
 * Removes a post from the main feed by its id: reduce sets the screen state to what
 * mainFeedState.withoutPost returns for the current state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.deleteUserPost(
    model: MainFeedViewModel,
    id: String
) = reduce { model.mainFeedState.withoutPost(state, id) }
