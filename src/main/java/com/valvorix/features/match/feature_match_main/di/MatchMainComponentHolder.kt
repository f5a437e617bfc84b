/*
 * Keeps one shared MatchMainComponent with a reference count. Each init adds one and builds the
 * component only if none exists. Each reset subtracts one and drops the component when the count
 * is zero or below. Reading component before init, or after the last reset, throws
 * IllegalStateException.
 */
package com.valvorix.features.match.feature_match_main.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object MatchMainComponentHolder {

    private var featureMatchMainComponent: MatchMainComponent? = null
    private val initCount = AtomicInteger()
    val component: MatchMainComponent
        get() {
            return checkNotNull(featureMatchMainComponent) { "featureMatchMainComponent was not initialized!" }
        }

    fun init(dependencies: MatchMainDependencies) {
        AppLogger.logMessage("" + MatchMainComponentHolder::class.java.toString() + " init()")
        initCount.incrementAndGet()
        // The outer check skips the lock once the component is built. The inner check stops a
        // second thread that was waiting on the lock from building it again.
        if (featureMatchMainComponent == null)
            synchronized(MatchMainComponentHolder::class.java) {
                if (featureMatchMainComponent == null) {
                    AppLogger.logMessage("" + MatchMainComponentHolder::class.java.toString() + " initAndGet()")
                    featureMatchMainComponent = MatchMainComponent.create(dependencies)
                }
            }
    }

    fun reset() {
        AppLogger.logMessage("" + MatchMainComponentHolder::class.java.toString() + " reset()")
        // Example: two init calls and then one reset leave the count at 1, so the component stays.
        if (initCount.decrementAndGet() <= 0) {
            featureMatchMainComponent = null
        }
    }
}
