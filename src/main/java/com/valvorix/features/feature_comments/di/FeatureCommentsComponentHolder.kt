/*
 * Keeps one process-wide CommentsComponent with a reference count. Every initialize() increments
 * the count and creates the component only if none exists, getComponent() throws
 * IllegalStateException while none exists, and reset() decrements the count.
 */
package com.valvorix.features.feature_comments.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object FeatureCommentsComponentHolder {
    private var component: CommentsComponent? = null
    private val referenceCount = AtomicInteger()

    fun initialize(dependencies: FeatureCommentsModuleApi) {
        AppLogger.logMessage("${this::class.java} init()")
        referenceCount.incrementAndGet()
        // Dependencies passed to later initialize() calls are ignored while a component exists;
        // the null check is repeated inside the lock so a caller that waited on it does not create
        // a second component.
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    component = CommentsComponent.create(dependencies)
                }
            }
        }
    }

    fun getComponent(): CommentsComponent =
        component ?: error("featureCommentsComponent was not initialized!")

    // The component is dropped once every initialize() call has been matched by a reset().
    fun reset() {
        AppLogger.logMessage("${this::class.java} reset()")
        if (referenceCount.decrementAndGet() <= 0)
            component = null
    }
}
