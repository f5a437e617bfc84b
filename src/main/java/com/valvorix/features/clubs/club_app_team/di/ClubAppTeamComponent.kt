package com.valvorix.features.clubs.club_app_team.di

import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment

abstract class ClubAppTeamComponent {

    abstract fun inject(fragment: ClubAppTeamFragment)

    companion object {

        // Builds a new component on every call, so ClubAppTeamFeatureComponent keeps the shared one.
        fun create(dependencies: ClubAppTeamFeatureApi): ClubAppTeamComponent =
            DaggerClubAppTeamComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
