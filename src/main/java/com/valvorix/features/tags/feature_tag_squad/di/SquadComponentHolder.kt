/*
 * Holds one SquadComponent shared by all callers: init() counts callers in an atomic counter and
 * builds the component once, under a class lock with a second null check, and getComponent() fails
 * with IllegalStateException until that has happened.
 */
package com.valvorix.features.tags.feature_tag_squad.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

internal object SquadComponentHolder {

    private var component: SquadComponent? = null
    private val referenceCount: AtomicInteger = AtomicInteger()

    fun init(dependencies: SquadDependencies) {
        AppLogger.logMessage("${SquadComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(SquadComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("$javaClass initAndGet()")
                    // Later init() calls only raise the count and keep the first component, so the
                    // dependencies passed to them are ignored.
                    component = SquadComponent.create(dependencies)
                }
            }
        }
    }

    fun getComponent(): SquadComponent {
        return checkNotNull(component) { "$javaClass was not initialized!" }
    }

    fun reset() {
        AppLogger.logMessage("${SquadComponentHolder::class.java} reset()")
        // The component is released only after every init() has been matched by a reset()
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
