package com.valvorix.features.content.feature_content_post.di

import com.valvorix.features.content.feature_content_post.presentation.screen.PostFragment

/**
 * The post screen's component; DaggerContentPostComponent is its hand-kept implementation.
 */
abstract class ContentPostComponent {

    abstract fun inject(postFragment: PostFragment)

    companion object {
        // Each call builds a new graph; ContentPostComponentHolder keeps one shared instance.
        fun create(dependencies: ContentPostFeatureApi): ContentPostComponent =
            DaggerContentPostComponent.builder()
                .contentPostFeatureApi(dependencies)
                .build()
    }
}
