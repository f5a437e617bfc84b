package com.valvorix.features.match.feature_match_squad.di

import com.valvorix.features.match.feature_match_squad.presentation.screen.MatchSquadFragment

/**
 * Base of the squad tab's component built by [DaggerMatchSquadComponent]; the one instance is kept
 * by [MatchSquadComponentHolder].
 */
abstract class MatchSquadComponent {
    abstract fun inject(fragment: MatchSquadFragment)
}
