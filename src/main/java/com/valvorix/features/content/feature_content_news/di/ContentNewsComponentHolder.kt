/*
 * Shares one news component among all open news screens, counting users. init raises the counter
 * and builds the component only when none exists; reset lowers it and drops the component once it
 * reaches zero or below; instance throws until a component exists. Example: two inits and one
 * reset leave the count at 1 and the component kept; a second reset clears it.
 */
package com.valvorix.features.content.feature_content_news.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object ContentNewsComponentHolder {
    private var component: ContentNewsComponent? = null
    private val initCount = AtomicInteger()

    val instance: ContentNewsComponent
        get() = component ?: throw IllegalStateException("ContentNewsComponent was not initialized!")

    /**
     * Each init must be matched by one reset; only the first caller's dependencies build the
     * component.
     */
    fun init(dependencies: ContentNewsFeatureApi) {
        AppLogger.logMessage("${ContentNewsComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        if (component == null) {
            // Double-checked: the outer test skips the lock once built, and the inner one keeps
            // two racing first calls from both building a component.
            synchronized(ContentNewsComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${ContentNewsComponentHolder::class.java} initAndGet()")
                    component = ContentNewsComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${ContentNewsComponentHolder::class.java} reset()")
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
