/*
 * Counts inits against resets around one lazily built ClubFeedComponent: the first init's
 * dependencies build it, getComponent returns it, and reset drops it once the count reaches zero.
 */
package com.valvorix.features.clubs.club_feed.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shares one component between the club feed screens; each init call should be paired with a
 * reset call.
 */
internal object ClubFeedComponentHolder {

    private var instance: ClubFeedComponent? = null
    private val initCount = AtomicInteger()

    /**
     * Throws IllegalStateException before the first init or after the final reset.
     */
    fun getComponent(): ClubFeedComponent =
        checkNotNull(instance) { "${this::class.java} was not initialized!" }

    fun init(dependencies: ClubFeedDependencies) {
        AppLogger.logMessage("${this::class.java} init()")
        initCount.incrementAndGet()
        if (instance == null) {
            synchronized(ClubFeedComponentHolder::class.java) {
                // Rechecked under the lock so that racing inits build only one component.
                if (instance == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    instance = ClubFeedComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${this::class.java} reset()")
        // Two inits then one reset leave the count at 1 and keep the component.
        if (initCount.decrementAndGet() <= 0) {
            instance = null
        }
    }
}
