/*
 * Declares the three injection points of the tournaments feature and, through create, the only way
 * shown to build the component from TournamentsDependencies.
 */
package com.valvorix.features.feature_tournaments.di

import com.valvorix.features.feature_tournaments.presentation.screen.main.TournamentsMainFragment
import com.valvorix.features.feature_tournaments.presentation.screen.page.TournamentsPageFragment
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentsGroupFragment

/**
 * Base of the tournaments feature's component built by [DaggerTournamentsComponent]; the one
 * instance is kept by [FeatureTournamentsComponentHolder].
 */
abstract class TournamentsComponent {
    abstract fun inject(fragment: TournamentsMainFragment)

    abstract fun inject(fragment: TournamentsPageFragment)

    abstract fun inject(fragment: SelectedTournamentsGroupFragment)

    companion object {
        // Each call builds a new component with its own data holder. The module is supplied inside
        // build, so only dependencies is needed here.
        fun create(dependencies: TournamentsDependencies): TournamentsComponent =
            DaggerTournamentsComponent.builder().dependencies(dependencies).build()
    }
}
