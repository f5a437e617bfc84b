package com.valvorix.features.match.feature_match_table.di

import com.valvorix.features.match.feature_match_table.presentation.screen.MatchTableFragment

/**
 * Base of the table tab's component built by [DaggerMatchTableComponent]; the one instance is kept
 * by [MatchTableComponentHolder].
 */
abstract class MatchTableComponent {
    abstract fun inject(fragment: MatchTableFragment)

    companion object {
        fun create(dependencies: MatchTableDependencies): MatchTableComponent =
            DaggerMatchTableComponent.builder().dependencies(dependencies).build()
    }
}
