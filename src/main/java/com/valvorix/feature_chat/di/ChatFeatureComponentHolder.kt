/*
 * Keeps one shared chat component for all callers and counts its users: inject raises the count
 * and builds the component if there is none, and clear lowers the count and drops the component at
 * zero or below.
 */
package com.valvorix.feature_chat.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object ChatFeatureComponentHolder {
    private var component: ChatFeatureComponent? = null
    private val initCounter = AtomicInteger(0)

    /**
     * Throws until inject has run, and again once the count has fallen to zero.
     */
    fun component(): ChatFeatureComponent {
        return component ?: throw IllegalStateException("$javaClass was not initialized!")
    }

    /**
     * Each inject must be matched by one clear. Only the first caller's dependencies build the
     * component; later calls only raise the count.
     */
    fun inject(dependencies: ChatFeatureDependencies) {
        AppLogger.logMessage("$javaClass init()")
        initCounter.incrementAndGet()
        // Checked again inside the lock so that two first callers build only one component.
        if (component == null) {
            synchronized(ChatFeatureComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("$javaClass initAndGet()")
                    component = ChatFeatureComponent.create(dependencies)
                }
            }
        }
    }

    fun clear() {
        AppLogger.logMessage("$javaClass reset()")
        if (initCounter.decrementAndGet() <= 0) {
            component = null
        }
    }
}
