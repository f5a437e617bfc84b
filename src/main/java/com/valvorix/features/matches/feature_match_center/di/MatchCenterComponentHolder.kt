/*
 * Keeps one lazily created MatchCenterComponentFactory in a process-wide object shared by
 * reference count. init creates the component on first use, and reset clears it once the count
 * drops to zero or below.
 */
package com.valvorix.features.matches.feature_match_center.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object MatchCenterComponentHolder {

    // Counts init() calls; the component is dropped once every caller has called reset()
    private val initCount = AtomicInteger()
    private var component: MatchCenterComponentFactory? = null

    fun getComponent(): MatchCenterComponentFactory {
        return component ?: throw IllegalStateException("$javaClass  was not initialized!")
    }

    /**
     * While a component exists, the dependencies given by later calls are ignored.
     */
    fun init(dependencies: MatchCenterDependencies) {
        AppLogger.logMessage("${MatchCenterComponentHolder::class.java} init()")
        initCount.incrementAndGet()
        // Double-checked locking: the outer test skips the lock once the component is built, and
        // the inner test stops two racing callers from both creating it.
        if (component == null) {
            synchronized(this::class.java) {
                if (component == null) {
                    AppLogger.logMessage("$javaClass initAndGet()")
                    component = MatchCenterComponentFactory.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${MatchCenterComponentHolder::class.java} reset()")
        // Example: after two init calls, one reset leaves the count at 1 and keeps the component.
        // A second reset brings the count to 0 and clears it, after which getComponent throws.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
