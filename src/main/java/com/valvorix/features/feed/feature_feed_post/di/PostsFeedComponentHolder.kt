package com.valvorix.features.feed.feature_feed_post.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds one PostsFeedComponent while any posts feed is attached: each setDependencies adds a
 * reference, each release drops one, and the component goes when none is left.
 */
object PostsFeedComponentHolder {
    private var component: PostsFeedComponent? = null
    private val refCount = AtomicInteger(0)

    fun component(): PostsFeedComponent =
        component ?: throw IllegalStateException("$javaClass was not initialized!")

    fun setDependencies(dependencies: FeedPostFeatureApi) {
        AppLogger.logMessage("$javaClass init()")
        refCount.incrementAndGet()
        if (component == null) {
            synchronized(PostsFeedComponentHolder::class.java) {
                if (component == null) {
                    component = PostsFeedComponent.create(dependencies)
                }
            }
        }
    }

    fun release() {
        AppLogger.logMessage("$javaClass reset()")
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
