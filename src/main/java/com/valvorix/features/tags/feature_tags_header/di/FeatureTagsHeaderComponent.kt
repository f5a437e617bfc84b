/*
 * Abstract injection entry point for the three tag header fragments: each inject method fills one
 * fragment type's @Inject fields. create builds an instance through DaggerTagsHeaderComponent's
 * builder with the given TagsHeaderDependencies, a new component on every call.
 */
package com.valvorix.features.tags.feature_tags_header.di

import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment

/**
 * The tags header component; DaggerTagsHeaderComponent is its hand-kept implementation.
 */
abstract class FeatureTagsHeaderComponent {
    abstract fun injectPerson(fragment: TagsPersonHeaderFragment)

    abstract fun injectTeam(fragment: TagsTeamHeaderFragment)

    abstract fun injectTournament(fragment: TagsTournamentHeaderFragment)

    companion object {
        fun create(dependencies: TagsHeaderDependencies): FeatureTagsHeaderComponent =
            DaggerTagsHeaderComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
