/*
 * Holds one MatchBroadcastComponent for the feature. The first init call builds it, and it is kept
 * while initCount stays above zero. getComponent throws until init has run, and again once the
 * resets have matched every init.
 */
package com.valvorix.features.match.feature_match_broadcast.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object MatchBroadcastComponentHolder {

    /**
     * Counts init calls that no reset has matched yet. For example, init, init, reset leaves 1 and
     * keeps the component; a second reset brings it to 0 and clears it.
     */
    private val initCount = AtomicInteger()
    private var component: MatchBroadcastComponent? = null

    internal fun getComponent(): MatchBroadcastComponent = component
        ?: throw IllegalStateException("featureMatchHomeComponent was not initialized!")

    fun init(dependencies: MatchBroadcastFeatureApi) {
        AppLogger.logMessage("${MatchBroadcastComponentHolder::class.java} init()")

        initCount.incrementAndGet()

        // The null check runs again inside the lock so that two threads that both saw null build
        // the component only once. Later init calls only raise the count and keep the component
        // built from the first dependencies.
        if (component == null) {
            synchronized(MatchBroadcastComponentHolder::class.java) {
                if (component == null) {
                    component = initAndGet(dependencies = dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${MatchBroadcastComponentHolder::class.java} reset()")

        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }

    private fun initAndGet(
        dependencies: MatchBroadcastFeatureApi,
    ): MatchBroadcastComponent {
        AppLogger.logMessage("${this.javaClass} initAndGet()")
        return MatchBroadcastComponent.create(dependencies)
    }
}
