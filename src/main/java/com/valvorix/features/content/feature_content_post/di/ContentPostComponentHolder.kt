/*
 * The first init builds the shared component and the reset that brings the init count to zero or
 * below drops it; reading instance before that or after it throws IllegalStateException.
 */
package com.valvorix.features.content.feature_content_post.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object ContentPostComponentHolder {
    private var component: ContentPostComponent? = null
    private val initCount = AtomicInteger()

    val instance: ContentPostComponent
        get() = component ?: throw IllegalStateException("ContentPostComponent was not initialized!")

    /**
     * Each init must be matched by one reset; only the first caller's dependencies build the
     * component.
     */
    fun init(dependencies: ContentPostFeatureApi) {
        AppLogger.logMessage("${ContentPostComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            // Rechecked under the lock so racing threads build only one component.
            synchronized(ContentPostComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${ContentPostComponentHolder::class.java} initAndGet()")
                    component = ContentPostComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${ContentPostComponentHolder::class.java} reset()")
        // Example: after two inits, the first reset leaves the count at 1 and keeps the component,
        // the second takes it to 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
