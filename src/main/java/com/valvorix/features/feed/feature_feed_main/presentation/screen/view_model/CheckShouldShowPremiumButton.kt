/*
 * Writes the premium-button visibility flag into the main feed screen state of
 * MainFeedSportsViewModel.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedSportsViewModel.checkShouldShowPremiumButton(
    intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    showPremiumButton: Boolean,
) {
    // The reduce block receives the current state, and its return value replaces it;
    // feedScreenHelper builds the updated copy.
    intent.reduce { feedScreenHelper.updatePremiumButton(state, showPremiumButton) }
}
