/*
 * Dagger component for the main sports feed: it builds its graph from FeatureFeedMainModule plus a
 * supplied FeatureFeedMainDependencies object, and injects that graph into MainFeedSportsFragment.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.features.feed.feature_feed_main.presentation.screen.MainFeedSportsFragment
import dagger.Component

@Component(
    modules = [FeatureFeedMainModule::class],
    dependencies = [FeatureFeedMainDependencies::class],
)
abstract class FeatureFeedMainComponent {

    abstract fun inject(sportsFragment: MainFeedSportsFragment)

    companion object {
        // Uses the Dagger-generated builder, which needs the dependencies set before build().
        fun create(dependencies: FeatureFeedMainDependencies): FeatureFeedMainComponent =
            DaggerFeatureFeedMainComponent
                .builder()
                .featureFeedMainDependencies(dependencies)
                .build()
    }
}
