/*
 * Exposes the match header graph. Call create with MatchHeaderDependencies first, then inject to
 * fill a MatchHeaderFragment.
 */
package com.valvorix.features.match.feature_match_header.di

import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment

/**
 * The match header graph; DaggerMatchHeaderComponent builds it from MatchHeaderDependencies.
 */
abstract class MatchHeaderComponent {
    abstract fun inject(fragment: MatchHeaderFragment)

    companion object {
        // Each call builds a separate graph instance.
        fun create(dependencies: MatchHeaderDependencies): MatchHeaderComponent =
            DaggerMatchHeaderComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
