/*
 * Keeps one CareerComponent shared between callers by counting them. Each init() raises the count
 * and builds the component only while none exists. Each reset() lowers the count and clears the
 * component once it reaches zero or below. Reading value before the first init() or after the last
 * reset() throws IllegalStateException.
 */
package com.valvorix.features.tags.feature_tag_career.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

internal object CareerComponentHolder {

    private var component: CareerComponent? = null

    // Number of active init() calls; the component is dropped once all of them are reset.
    private val referenceCount = AtomicInteger(0)
    val value: CareerComponent
        get() {
            return component ?: throw IllegalStateException("${javaClass} was not initialized!")
        }

    fun init(dependencies: CareerDependencies) {
        AppLogger.logMessage("${this::class.java} init()")
        referenceCount.incrementAndGet()
        if (component == null) {
            // The second null check inside the lock stops two concurrent first calls from both
            // building a component; dependencies passed by any later caller are ignored.
            synchronized(
                CareerComponentHolder::class.java
            ) {
                if (component == null) {
                    AppLogger.logMessage("${javaClass} initAndGet()")
                    component = CareerComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${this::class.java} reset()")
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
