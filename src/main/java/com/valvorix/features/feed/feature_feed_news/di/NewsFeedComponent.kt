package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.features.feed.feature_feed_news.presentation.screen.NewsFeedFragment

/**
 * The news feed's graph: NewsFeedModule's bindings over what FeedNewsFeatureApi takes from the app.
 */
internal abstract class NewsFeedComponent {

    abstract fun inject(fragment: NewsFeedFragment)

    companion object {
        fun create(dependencies: FeedNewsFeatureApi): NewsFeedComponent =
            DaggerNewsFeedComponent
                .builder()
                .feedNewsFeatureApi(dependencies)
                .build()
    }
}
