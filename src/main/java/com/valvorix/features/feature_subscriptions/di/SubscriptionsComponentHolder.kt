/*
 * Keeps one shared SubscriptionsComponent and counts its users. Each init raises the count and
 * builds the component only if none exists, and getComponent throws until that has happened. Each
 * reset lowers the count and drops the component once the count reaches zero. While a component
 * exists, the dependencies given to later init calls are ignored.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.common.common_utils.logger.AppLogger
import java.util.concurrent.atomic.AtomicInteger

object SubscriptionsComponentHolder {
    private var component: SubscriptionsComponent? = null
    private val refCount = AtomicInteger()

    fun init(dependencies: SubscriptionComponent) {
        AppLogger.instance.logMessage(message = "${SubscriptionsComponentHolder::class.java} init()")
        // The count rises even when the component already exists, so every init needs a matching
        // reset.
        refCount.incrementAndGet()
        // The check is repeated inside the lock, so concurrent first calls still build only one
        // component.
        if (component == null) {
            synchronized(SubscriptionsComponentHolder::class.java) {
                if (component == null) {
                    AppLogger.instance.logMessage(message = "${this::class.java} initAndGet()")
                    component = SubscriptionsComponent.create(dependencies = dependencies)
                }
            }
        }
    }

    fun getComponent(): SubscriptionsComponent {
        return component
            ?: throw IllegalStateException("${this::class.java}  was not initialized!")
    }

    fun reset() {
        AppLogger.instance.logMessage(message = "${SubscriptionsComponentHolder::class.java} reset()")
        refCount.decrementAndGet().also {
            // With <= 0, a reset beyond the matching count also clears the component.
            if (it <= 0) {
                component = null
            }
        }
    }
}
