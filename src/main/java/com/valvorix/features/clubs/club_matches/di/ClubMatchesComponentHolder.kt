/*
 * Keeps one lazily created ClubMatchesComponent shared by all callers and counts its users.
 * initialize() raises the counter and builds the component only when none exists. getComponent()
 * returns it, and release() drops it once the counter falls to zero or below. getComponent()
 * throws unless initialize() has run since the last drop.
 */
package com.valvorix.features.clubs.club_matches.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object ClubMatchesComponentHolder {

    // Counts initialize() calls; the component is dropped once they are all released
    private val initCount = AtomicInteger()

    private var instance: ClubMatchesComponent? = null

    fun getComponent(): ClubMatchesComponent {
        return instance
            ?: error("${this::class.java.toString()} was not initialized!")
    }

    fun initialize(dependencies: ClubMatchesFeatureApi) {
        AppLogger.logMessage("${this::class.java.toString()} init()")
        initCount.incrementAndGet()

        // The null check is repeated inside the lock so that two concurrent first calls build a
        // single component. Once a component exists, the dependencies passed to later calls are
        // ignored.
        if (instance == null) {
            synchronized(ClubMatchesComponentHolder::class.java) {
                if (instance == null) {
                    AppLogger.logMessage("${this::class.java.toString()} initAndGet()")
                    instance = ClubMatchesComponent.create(dependencies)
                }
            }
        }
    }

    fun release() {
        AppLogger.logMessage("${this::class.java.toString()} reset()")
        if (initCount.decrementAndGet() <= 0) {
            instance = null
        }
    }
}
