/*
 * Declares one inject per matches fragment and a create that builds the component from the feature
 * API alone.
 */
package com.valvorix.features.tags.feature_tag_matches.di

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.TagTeamMatchesFragment
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.TagTournamentMatchesFragment

/**
 * The matches tabs' component (team and tournament); DaggerTagMatchesComponent is its hand-kept
 * implementation over TagMatchesModule.
 */
internal abstract class TagMatchesComponent {
    abstract fun inject(fragment: TagTeamMatchesFragment)

    abstract fun inject(fragment: TagTournamentMatchesFragment)

    companion object {
        // No module is passed, so the builder falls back to a new TagMatchesModule.
        fun create(dependencies: MatchesTagFeatureApi): TagMatchesComponent =
            DaggerTagMatchesComponent.builder()
                .matchesTagFeatureApi(dependencies)
                .build()
    }
}
