/*
 * Keeps a single FeatureSubscriptionsComponent for the feature and counts initialize calls, so the
 * component lives until reset has been called as many times as initialize.
 */
package com.valvorix.features.tags.feature_tags_main.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object FeatureSubscriptionsHolder {

    private var component: FeatureSubscriptionsComponent? = null
    private val initCount = AtomicInteger()

    /**
     * Throws IllegalStateException when read before initialize or after the last matching reset.
     */
    val featureSubscriptionsComponent: FeatureSubscriptionsComponent
        get() = checkNotNull(component) {
            "featureSubscriptionsComponent was not initialized!"
        }

    fun initialize(dependencies: FeatureTagsMainDependencies) {
        AppLogger.logMessage("${FeatureSubscriptionsHolder::class.java} init()")
        initCount.incrementAndGet()

        // Later calls keep the first component and ignore their dependencies; the repeated null
        // check inside the lock stops two racing threads from each creating one.
        if (component == null) {
            synchronized(FeatureSubscriptionsHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    component = FeatureSubscriptionsComponent.create(
                        dependencies = dependencies
                    )
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${FeatureSubscriptionsHolder::class.java} reset()")
        // Two initialize calls need two resets: the first leaves the count at 1 and keeps the
        // component, the second brings it to 0 and clears it.
        if (initCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
