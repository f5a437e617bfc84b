/*
 * Declares the two injections the statistics tabs ask for, one per fragment type, and a way to
 * build the component from the application's api.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.TagPersonStatisticsFragment
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.TagTournamentStatisticsFragment

/**
 * The statistics tabs' component (person and tournament); DaggerStatisticsTagComponent is its
 * hand-kept implementation.
 */
internal abstract class StatisticsTagComponent {
    abstract fun inject(fragment: TagPersonStatisticsFragment)

    abstract fun inject(fragment: TagTournamentStatisticsFragment)

    companion object {
        // Each call builds a new component; keeping one shared is left to the caller, such as
        // TagStatisticsComponentHolder.
        fun create(dependencies: StatisticsTagFeatureApi): StatisticsTagComponent =
            DaggerStatisticsTagComponent.builder()
                .statisticsTagFeatureApi(dependencies)
                .build()
    }
}
