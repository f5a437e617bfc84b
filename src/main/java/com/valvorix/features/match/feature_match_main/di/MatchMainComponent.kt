/*
 * Dagger entry point for the match main screen. create builds DaggerMatchMainComponent from
 * MatchMainDependencies, and inject then fills the fields of a MatchMainFragment from that graph.
 */
package com.valvorix.features.match.feature_match_main.di

import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment

abstract class MatchMainComponent {

    abstract fun inject(fragment: MatchMainFragment)

    companion object {

        fun create(featureMatchMainDependencies: MatchMainDependencies): MatchMainComponent {
            val component =
                DaggerMatchMainComponent.builder()
                    .dependencies(featureMatchMainDependencies)
                    .build()
            return component
        }
    }
}
