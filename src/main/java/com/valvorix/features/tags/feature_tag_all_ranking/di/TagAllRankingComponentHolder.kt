/*
 * Shares one TagAllRankingComponent among callers by reference counting. Each init adds a holder
 * and creates the component only if none exists. Each reset removes a holder and drops the
 * component once none remain.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object TagAllRankingComponentHolder {
    private var component: TagAllRankingComponent? = null
    private val referenceCount = AtomicInteger()

    fun init(dependencies: TagAllRankingDependencies) {
        AppLogger.logMessage("${TagAllRankingComponentHolder::class.java} init()")
        referenceCount.incrementAndGet()
        // Double-checked so that concurrent first calls build only one component; later callers
        // reuse it, and the dependencies they pass are ignored.
        if (component == null) {
            synchronized(TagAllRankingComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${TagAllRankingComponentHolder::class.java} initAndGet()")
                    component = TagAllRankingComponent.create(
                        dependencies
                    )
                }
            }
        }
    }

    fun getComponent(): TagAllRankingComponent {
        return checkNotNull(component) { "${this::class.java} was not initialized!" }
    }

    fun reset() {
        AppLogger.logMessage("${TagAllRankingComponentHolder::class.java} reset()")
        val refCount = referenceCount.decrementAndGet()
        // For example, init, init, reset leaves the count at 1 and keeps the component; a second
        // reset brings it to 0 and clears it, and getComponent then throws IllegalStateException
        // until init runs again.
        if (refCount <= 0)
            component = null
    }
}
