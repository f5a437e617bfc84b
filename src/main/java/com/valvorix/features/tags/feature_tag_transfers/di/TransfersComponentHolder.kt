/*
 * Holds one process-wide TransfersComponent that every caller shares. It is created lazily on the
 * first init, and each init is counted so the component can be dropped later. requireComponent
 * throws IllegalStateException before the first init or once the component has been cleared.
 */
package com.valvorix.features.tags.feature_tag_transfers.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object TransfersComponentHolder {

    private var component: TransfersComponent? = null
    private val referenceCount = AtomicInteger()

    fun requireComponent(): TransfersComponent = component
        ?: throw IllegalStateException("${TransfersComponentHolder::class.java} was not initialized!")

    fun init(dependencies: TransfersTagFeatureApi) {
        AppLogger.logMessage("${TransfersComponentHolder::class.java} init()")
        // The count goes up on every call, even when the component already exists, so each init
        // needs its own reset.
        referenceCount.incrementAndGet()
        if (component == null) {
            synchronized(TransfersComponentHolder::class.java) {
                // Checked again under the lock so that two concurrent first calls create only one
                // component. Dependencies passed to any later init are ignored.
                if (component == null) {
                    AppLogger.logMessage("${TransfersComponentHolder::class.java} initAndGet()")
                    component = TransfersComponent.create(dependencies)
                }
            }
        }
    }

    // The component is released only once every init() has been matched by a reset()
    fun reset() {
        AppLogger.logMessage("${TransfersComponentHolder::class.java} reset()")
        // Two inits followed by one reset leave the count at 1, so the component stays. A reset
        // that pushes the count below zero still clears it.
        if (referenceCount.decrementAndGet() <= 0) {
            component = null
        }
    }

}
