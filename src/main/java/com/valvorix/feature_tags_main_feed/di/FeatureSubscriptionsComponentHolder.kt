package com.valvorix.feature_tags_main_feed.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object FeatureSubscriptionsComponentHolder {

    private var featureSubscriptionsComponent: FeatureSubscriptionsComponent? = null

    fun getFeatureSubscriptionsComponent(): FeatureSubscriptionsComponent {
        return featureSubscriptionsComponent
            ?: throw IllegalStateException("${::featureSubscriptionsComponent.name} was not initialized!")
    }

    // Number of consumers that called init() and have not yet called reset()
    private val initCount = AtomicInteger()

    /**
     * Increment [initCount] and create the [FeatureSubscriptionsComponent], if it was not created yet.
     *
     * To get the created component use [getFeatureSubscriptionsComponent].
     */
    fun init(dependencies: FeatureSubscriptionsDependencies) {
        AppLogger.logMessage("${this::class.java} init()")
        // Counted even when the component already exists, so every init() needs its own reset().
        initCount.incrementAndGet()
        if (featureSubscriptionsComponent == null) {
            // Checked again under the lock so concurrent first callers build only one component;
            // later callers' dependencies are ignored.
            synchronized(FeatureSubscriptionsComponentHolder::class.java) {
                if (featureSubscriptionsComponent == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    featureSubscriptionsComponent = FeatureSubscriptionsComponent.create(dependencies)
                }
            }
        }
    }

    /**
     * Decrement [initCount]; once no consumer is left, [featureSubscriptionsComponent] is reset back to null.
     */
    fun reset() {
        AppLogger.logMessage("${this::class.java} reset()")
        // Only the last matching reset() clears it: two init() calls then one reset() keep the
        // component, and the second reset() drops it.
        if (initCount.decrementAndGet() <= 0) {
            featureSubscriptionsComponent = null
        }
    }
}
