/*
 * Entry point of the club matches graph: inject fills the fields of either fragment, and create
 * wires a component from the dependencies the app supplies through ClubMatchesFeatureApi.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment

abstract class ClubMatchesComponent {

    abstract fun inject(fragment: ClubMatchesFragment)

    abstract fun inject(fragment: ClubMatchesContainerFragment)

    companion object {

        // Builds a new component on every call, so ClubMatchesComponentHolder keeps the shared one.
        fun create(dependencies: ClubMatchesFeatureApi): ClubMatchesComponent =
            DaggerClubMatchesComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
