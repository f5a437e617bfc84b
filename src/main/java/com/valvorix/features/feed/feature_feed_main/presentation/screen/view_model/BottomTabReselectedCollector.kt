/*
 * Turns domain events into a scroll-to-top effect for the main feed. An event posts
 * FeedEffect.ScrollToTop through the shared Orbit context only when it is an AnalyticsEvent2 whose
 * payload equals BottomTabs.MAIN.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedEffect
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class BottomTabReselectedCollector(private val context: SimpleSyntax<MainFeedScreenState, FeedEffect>) : FlowCollector<DomainEvent> {
    override suspend fun emit(value: DomainEvent) {
        // Any other event type, and a payload naming a different tab, is dropped without posting
        // an effect or touching state.
        if (value is AnalyticsEvent2 && value.payload == BottomTabs.MAIN) {
            context.postSideEffect(FeedEffect.ScrollToTop)
        }
    }
}
