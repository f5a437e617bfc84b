/*
 * Gives the posts screens their dependencies: create builds the Dagger graph from the app's API,
 * and each inject overload fills one fragment's lazy fields.
 */
package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerFragment
import com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.PostsFeedFragment

/**
 * The posts feed's graph over what FeedPostFeatureApi takes from the app.
 */
abstract class PostsFeedComponent {

    abstract fun inject(fragment: PostsFeedFragment)

    abstract fun inject(fragment: PostsContainerFragment)

    companion object {
        // Each call builds a new graph; PostsFeedComponentHolder keeps one while it is referenced.
        fun create(dependencies: FeedPostFeatureApi): PostsFeedComponent =
            DaggerPostsFeedComponent
                .builder()
                .feedPostFeatureApi(dependencies)
                .build()
    }
}
