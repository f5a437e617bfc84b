/*
 * Keeps one shared poll content component alive while any screen needs it. Callers pair init()
 * with reset(), and a counter tracks how many pairs are still open. Reading instance throws until
 * init() has built the component.
 */
package com.valvorix.features.content.feature_content_poll.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object PollContentComponentHolder {
    private var component: PollContentComponent? = null
    private val initCount = AtomicInteger()

    /**
     * Throws when read before the first init() or after the counter has dropped back to zero and
     * cleared the component.
     */
    val instance: PollContentComponent
        get() = component ?: throw IllegalStateException("ContentPostComponent was not initialized!")

    fun init(dependencies: PollComponentDependencies) {
        AppLogger.logMessage("${PollContentComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // The null check is made twice, once outside and once inside the lock, so only the first
        // init() builds the component. Later calls only raise the counter and keep that first
        // component, and the dependencies they pass are ignored.
        if (component == null) {
            synchronized(PollContentComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${PollContentComponentHolder::class.java} initAndGet()")
                    component = PollContentComponent.create(dependencies)
                }
            }
        }
    }

    // The component is dropped only once every init() has been matched by a reset()
    fun reset() {
        AppLogger.logMessage("${PollContentComponentHolder::class.java} reset()")
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
