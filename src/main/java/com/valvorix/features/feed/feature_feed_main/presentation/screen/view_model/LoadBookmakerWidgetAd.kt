/*
 * Stores bookmaker widget items in the main feed screen state through feedScreenHelper within an
 * Orbit reduce.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedSportsViewModel.loadBookmakerWidgetAd(
    intent: SimpleSyntax<MainFeedScreenState, FeedEffect>,
    bookmakerWidgets: List<Any>,
) {
    // The list is typed as Any, so feedScreenHelper decides how each item is used; the list, even
    // an empty one, is forwarded as is.
    intent.reduce { feedScreenHelper.withBookmakerWidgets(state, bookmakerWidgets) }
}
