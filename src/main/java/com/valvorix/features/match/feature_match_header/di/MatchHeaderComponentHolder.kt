/*
 * Keeps one process-wide MatchHeaderComponent behind a reference count. Each initComponent raises
 * the count and builds the component only if none exists. Each releaseComponent lowers the count
 * and drops the component once the count falls to zero or below. getComponent throws
 * IllegalStateException before the first init or after the last release, so init and release calls
 * must be paired.
 */
package com.valvorix.features.match.feature_match_header.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object MatchHeaderComponentHolder {

    private var component: MatchHeaderComponent? = null

    private val referenceCount = AtomicInteger()

    fun getComponent(): MatchHeaderComponent {
        return component ?: throw IllegalStateException("featureMatchHeaderComponent was not initialized!")
    }

    fun initComponent(dependencies: MatchHeaderDependencies) {
        AppLogger.logMessage(message = "${MatchHeaderComponentHolder::class.java} init()")
        // The count rises even when a component already exists, so every init needs its own
        // release.
        referenceCount.incrementAndGet()
        if (component == null) {
            // Checking again inside the lock stops two threads that both passed the outer null
            // check from each building a component.
            synchronized(MatchHeaderComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage(message = "${this.javaClass} initAndGet()")
                    component = MatchHeaderComponent.create(
                        dependencies = dependencies,
                    )
                }
            }
        }
    }

    fun releaseComponent() {
        AppLogger.logMessage(message = "${MatchHeaderComponentHolder::class.java} reset()")
        // For example, after init, init, release the count is 1 and the component stays; the next
        // release brings it to 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
