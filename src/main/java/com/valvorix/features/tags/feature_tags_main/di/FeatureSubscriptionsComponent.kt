/*
 * TagsMainFragment gets its fields through inject. create runs the builder with the given
 * dependencies and returns a new component on each call, so callers that want one graph must keep
 * the result.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment

/**
 * The tag main screen's component; DaggerFeatureSubscriptionsComponent is its hand-kept
 * implementation.
 */
abstract class FeatureSubscriptionsComponent {
    abstract fun inject(fragment: TagsMainFragment)

    companion object {
        fun create(dependencies: FeatureTagsMainDependencies): FeatureSubscriptionsComponent {
            return DaggerFeatureSubscriptionsComponent.builder()
                .featureTagsMainDependencies(dependencies)
                .build()
        }
    }
}
