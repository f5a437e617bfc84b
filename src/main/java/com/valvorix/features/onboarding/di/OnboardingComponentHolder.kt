/*
 * Shares one OnboardingComponent by reference count. Each init adds one and builds the component
 * on first use. Each reset subtracts one and drops the component once the count falls to zero or
 * below.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

internal object OnboardingComponentHolder {

    private var component: OnboardingComponent? = null
    private val refCount = AtomicInteger()

    fun getComponent(): OnboardingComponent =
        component ?: throw IllegalStateException("${this::class.java}  was not initialized!")

    fun init(dependencies: OnboardingDependencies) {
        AppLogger.logMessage("${this::class.java} init()")
        refCount.incrementAndGet()
        if (component == null) {
            // The check is repeated inside the lock so that two threads which both saw null create
            // only one component.
            synchronized(this::class.java) {
                if (component == null) {
                    AppLogger.logMessage("${this::class.java} initAndGet()")
                    component = OnboardingComponent.create(dependencies)
                }
            }
        }
    }

    fun reset() {
        AppLogger.logMessage("${this::class.java} reset()")
        // For example, two init calls and then one reset leave the count at 1 and keep the
        // component. A second reset clears it, and getComponent then throws until init runs again.
        if (refCount.decrementAndGet() <= 0) component = null
    }
}
