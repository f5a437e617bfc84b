/*
 * Dagger component for the tag all-ranking screen: it combines bindings from
 * TagAllRankingDependencies and TagAllRankingModule and injects them into TagAllRankingFragment.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di

import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.TagAllRankingFragment
import dagger.Component

@Component(
    dependencies = [
        TagAllRankingDependencies::class
    ],
    modules = [
        TagAllRankingModule::class
    ]
)
abstract class TagAllRankingComponent {
    abstract fun inject(tagAllRankingFragment: TagAllRankingFragment)

    companion object {
        // The dependencies object is the component's only outside input.
        fun create(featureTagAllRankingDependencies: TagAllRankingDependencies): TagAllRankingComponent {
            return TagAllRankingComponentBuilder.builder()
                .setDependencies(featureTagAllRankingDependencies)
                .build()
        }
    }
}
