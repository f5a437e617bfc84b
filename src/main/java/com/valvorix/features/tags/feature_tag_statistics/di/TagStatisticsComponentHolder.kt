/*
 * Shares one statistics component between every statistics tab open at once. It counts init()
 * calls so that the component is dropped only when the last user resets.
 */
package com.valvorix.features.tags.feature_tag_statistics.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Keeps one StatisticsTagComponent while a statistics tab is alive; each init() is matched by a
 * reset().
 */
internal object TagStatisticsComponentHolder {

    private var component: StatisticsTagComponent? = null
    private val referenceCount = AtomicInteger()

    fun init(dependencies: StatisticsTagFeatureApi) {
        AppLogger.logMessage("${TagStatisticsComponentHolder::class.java} init()")
        // The count rises on every init, even when a component already exists, so two inits need
        // two resets.
        referenceCount.incrementAndGet()
        // Only the first init that finds no component builds one; dependencies passed later are
        // ignored until reset drops it.
        if (component == null) {
            synchronized(TagStatisticsComponentHolder::class.java) {
                if (component == null) {
                    component = StatisticsTagComponent.create(dependencies)
                }
            }
        }
    }

    fun get(): StatisticsTagComponent =
        checkNotNull(component) { "${TagStatisticsComponentHolder::class.java} was not initialized!" }

    fun reset() {
        AppLogger.logMessage("${TagStatisticsComponentHolder::class.java} reset()")
        // With init, init, reset the count is 1 and the component stays; the next reset takes it
        // to 0 and drops it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
