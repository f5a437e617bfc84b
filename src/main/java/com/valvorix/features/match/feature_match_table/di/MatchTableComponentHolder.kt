/*
 * Holds one shared MatchTableComponent for the feature and counts its users. Each init() raises
 * the count and builds the component only if none exists, under a double-checked lock.
 * getComponent() throws until init() has run, so init() must come first, and every init() needs a
 * matching reset().
 */
package com.valvorix.features.match.feature_match_table.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object MatchTableComponentHolder {

    private var component: MatchTableComponent? = null

    private val referenceCount = AtomicInteger()

    fun getComponent(): MatchTableComponent {
        return component ?: throw IllegalStateException("featureMatchHomeComponent was not initialized!")
    }

    fun init(dependencies: MatchTableDependencies) {
        AppLogger.logMessage("${this::class.java} init()")

        // The count rises before the null check, so a caller that finds the component already
        // built still holds a reference that its reset() will release.
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    component = MatchTableComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${this::class.java} reset()")

        // The component is dropped only once every init() has been matched by a reset()
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
