/*
 * Gives MainFeedFragment its single injection entry; create() runs the builder with the given
 * dependencies, and each call returns a separate component with its own TagMainFeedModule.
 */
package com.valvorix.feature_tags_main_feed.di

import com.valvorix.feature_tags_main_feed.presentation.screen.MainFeedFragment

/**
 * The tag page widget feed's component; DaggerFeatureSubscriptionsComponent is its hand-kept
 * implementation.
 */
abstract class FeatureSubscriptionsComponent {
    abstract fun inject(fragment: MainFeedFragment)

    companion object {
        fun create(dependencies: FeatureSubscriptionsDependencies): FeatureSubscriptionsComponent =
            DaggerFeatureSubscriptionsComponent.builder()
                .featureSubscriptionsDependencies(dependencies)
                .build()
    }
}
