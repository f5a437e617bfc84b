/*
 * Builds the subscriptions component from its external dependencies and hands it out as
 * CoreSubscriptionsApi; each create call builds a new component.
 */
package com.valvorix.core.core_subscriptions.di

/**
 * Base of the component built by [DaggerCoreSubscriptionsComponent].
 */
abstract class CoreSubscriptionsApiModuleHolder : CoreSubscriptionsApi {
    companion object {
        fun create(dependencies: CoreSubscriptionsModuleApi): CoreSubscriptionsApi =
            DaggerCoreSubscriptionsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
