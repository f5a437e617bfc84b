/*
 * Keeps one FeatureMatchHomeComponent shared by reference count: every init adds a reference and
 * builds the component only while none exists, and every reset drops one, clearing the component
 * at zero or below.
 */
package com.valvorix.features.match.feature_match_home.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object FeatureMatchHomeHolder {

    private var component: FeatureMatchHomeComponent? = null

    private val referenceCount = AtomicInteger()

    val featureMatchHomeComponent: FeatureMatchHomeComponent
        get() = component ?: throw IllegalStateException("featureMatchHomeComponent was not initialized!")

    fun init(dependencies: FeatureMatchHomeDependencies) {
        AppLogger.logMessage("${FeatureMatchHomeHolder::class.java} init()")
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(FeatureMatchHomeHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    component = FeatureMatchHomeComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${FeatureMatchHomeHolder::class.java} reset()")
        // Two inits then one reset leave the count at 1 and the component kept; a second reset
        // reaches 0 and clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }
}
