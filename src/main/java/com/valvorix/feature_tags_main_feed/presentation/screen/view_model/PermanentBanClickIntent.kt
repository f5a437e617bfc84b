/*
 * Turns a permanent-ban error into a BanRequested side effect posted through the Orbit intent,
 * without changing the screen state.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedEvent
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun handlePermanentBanError(
    intent: SimpleSyntax<MainFeedScreenState, MainFeedEvent>,
    throwable: Throwable,
) {
    // The side effect reaches the screen's event collector.
    intent.postSideEffect(MainFeedEvent.BanRequested)
}
