/*
 * Holds one NewsFeedComponent shared across callers and counts init calls against reset calls.
 * init builds the component on first use under a lock, getComponent throws IllegalStateException
 * until then, and reset clears it once the count drops to zero or below.
 */
package com.valvorix.features.feed.feature_feed_news.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

internal object NewsFeedComponentHolder {

    private var component: NewsFeedComponent? = null
    private val referenceCount = AtomicInteger()

    fun getComponent(): NewsFeedComponent {
        return checkNotNull(value = component) { "${javaClass.toString()} was not initialized!" }
    }

    fun init(dependencies: FeedNewsFeatureApi) {
        AppLogger.logMessage(message = "${javaClass.toString()} init()")
        referenceCount.incrementAndGet()
        // Later calls only raise the count, and their dependencies are ignored while a component
        // exists.
        if (component == null) {
            synchronized(this) {
                if (component == null) {
                    AppLogger.logMessage(message = "${javaClass.toString()} initAndGet()")
                    component = NewsFeedComponent.create(dependencies = dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage(message = "${javaClass.toString()} reset()")
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
