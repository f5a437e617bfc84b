package com.valvorix.feature.feature_profile.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Reference-counted: each init should be matched by one reset, and the component is dropped only
 * when the count falls to zero or below. The profile screens nest (container, header, tabs), so
 * they share one component while any of them is alive.
 */
object ProfileComponentHolder {
    private var component: ProfileComponent? = null
    private val refCount = AtomicInteger()

    fun init(dependencies: ProfileDependencies) {
        AppLogger.instance.logMessage(message = "${ProfileComponentHolder::class.java} init()")
        refCount.incrementAndGet()
        if (component == null) {
            synchronized(ProfileComponentHolder::class.java) {
                if (component == null) {
                    component = DaggerProfileComponent.builder()
                        .dependencies(dependencies)
                        .build()
                }
            }
        }
    }

    fun addDependencies(dependencies: ProfileDependencies) = init(dependencies)

    fun setDependencies(dependencies: ProfileDependencies) = init(dependencies)

    fun getComponent(): ProfileComponent =
        component ?: throw IllegalStateException("${this::class.java}  was not initialized!")

    fun get(): ProfileComponent = getComponent()

    fun reset() {
        AppLogger.instance.logMessage(message = "${ProfileComponentHolder::class.java} reset()")
        if (refCount.decrementAndGet() <= 0) component = null
    }

    fun clear() = reset()
}
