/*
 * Shares one CustomTabComponent among all custom tab fragments and counts its users so the
 * component is dropped after the last one leaves. Each fragment calls init and then getComponent
 * in onAttach, and reset in onDestroy.
 */
package com.valvorix.feature_tag_custom_tab.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object CustomTabComponentHolder {
    private var component: CustomTabComponent? = null
    private val initCounter = AtomicInteger(0)

    fun getComponent(): CustomTabComponent {
        // This throws before the first init, and again once the count has fallen to zero.
        return component ?: throw IllegalStateException("$javaClass was not initialized!")
    }

    /**
     * Each init must be matched by one reset. Only the first caller's dependencies build the
     * component; later calls only raise the count.
     */
    fun init(dependencies: CustomTabDependencies) {
        AppLogger.logMessage("$javaClass init()")
        initCounter.incrementAndGet()
        if (component == null) {
            synchronized(CustomTabComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.logMessage("$javaClass initAndGet()")
                    component = CustomTabComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("$javaClass reset()")
        // The count is lowered before the check. With two fragments, the first reset keeps the
        // component and the second clears it.
        if (initCounter.decrementAndGet() <= 0) {
            component = null
        }
    }
}
