package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.features.tags.feature_tag_squad.presentation.screen.SquadFragment

/**
 * The squad tab's component; DaggerSquadComponent is its hand-kept implementation over
 * SquadDiModule.
 */
internal abstract class SquadComponent {
    abstract fun inject(fragment: SquadFragment)

    companion object {
        fun create(dependencies: SquadDependencies): SquadComponent =
            DaggerSquadComponent.builder()
                .squadDependencies(dependencies)
                .build()
    }
}
