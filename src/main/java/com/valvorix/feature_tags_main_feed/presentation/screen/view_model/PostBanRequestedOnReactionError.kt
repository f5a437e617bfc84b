/*
 * Emits a BanRequested side effect inside an Orbit intent; the Throwable is never read, so every
 * error yields the same event.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<MainFeedScreenState, MainFeedEvent>.postBanRequested(e: Throwable) {
    postSideEffect(MainFeedEvent.BanRequested)
}
