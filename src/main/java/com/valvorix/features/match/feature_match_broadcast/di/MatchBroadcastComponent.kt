/*
 * Exposes the match broadcast graph. The create function builds it from a
 * MatchBroadcastFeatureApi, and inject then fills a MatchBroadcastFragment.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment

/**
 * The match broadcast graph; DaggerMatchBroadcastComponent builds it from the feature API.
 */
abstract class MatchBroadcastComponent {
    abstract fun inject(fragment: MatchBroadcastFragment)

    companion object {
        // Call this before inject. Each call builds a new graph, so scoped instances are not
        // shared between calls.
        fun create(dependencies: MatchBroadcastFeatureApi): MatchBroadcastComponent =
            DaggerMatchBroadcastComponent.builder()
                .matchBroadcastFeatureApi(dependencies)
                .build()
    }
}
