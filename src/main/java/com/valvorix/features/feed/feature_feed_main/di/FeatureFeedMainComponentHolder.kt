/*
 * Shares one FeatureFeedMainComponent among its callers by counting init() calls against reset()
 * calls, so the component is built on the first init and dropped when the count falls back to
 * zero.
 */
package com.valvorix.features.feed.feature_feed_main.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object FeatureFeedMainComponentHolder {
    private var component: FeatureFeedMainComponent? = null
    private val refCount = AtomicInteger(0)

    fun getComponent(): FeatureFeedMainComponent {
        return component ?: throw IllegalStateException("$javaClass was not initialized!")
    }

    fun init(dependencies: FeatureFeedMainDependencies) {
        AppLogger.logMessage("$javaClass init()")
        refCount.incrementAndGet()
        // Double-checked under a lock so that racing first callers build only one component; later
        // callers reuse it whatever dependencies they pass.
        if (component == null) {
            synchronized(FeatureFeedMainComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("$javaClass initAndGet()")
                    component = FeatureFeedMainComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("$javaClass reset()")
        // Example: init, init, reset leaves the count at 1 and keeps the component; the next reset
        // brings it to 0 and clears it.
        if (refCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
