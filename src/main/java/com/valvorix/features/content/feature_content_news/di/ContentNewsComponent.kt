package com.valvorix.features.content.feature_content_news.di

import com.valvorix.features.content.feature_content_news.presentation.screen.NewsFragment

/**
 * The news screen's component; DaggerContentNewsComponent is its hand-kept implementation.
 */
abstract class ContentNewsComponent {

    abstract fun inject(newsFragment: NewsFragment)

    companion object {
        // Each call builds a new graph; ContentNewsComponentHolder keeps one shared instance.
        fun create(dependencies: ContentNewsFeatureApi): ContentNewsComponent =
            DaggerContentNewsComponent.builder()
                .contentNewsFeatureApi(dependencies)
                .build()
    }
}
