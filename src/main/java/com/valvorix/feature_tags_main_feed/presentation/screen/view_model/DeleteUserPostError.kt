/*
 * Handles a failed post deletion by posting MainFeedEvent.BanRequested as a one-time side effect,
 * leaving the screen state unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.onDeleteUserPostError(throwable: Throwable) =
    postSideEffect(MainFeedEvent.BanRequested)
