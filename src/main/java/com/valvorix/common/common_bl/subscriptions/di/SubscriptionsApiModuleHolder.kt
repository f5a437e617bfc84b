package com.valvorix.common.common_bl.subscriptions.di

/**
 * Base of the subscriptions component built by [SubscriptionsComponent]. create builds a new graph
 * on each call; the application scope keeps one.
 */
abstract class SubscriptionsApiModuleHolder : SubscriptionsBlApi {
    companion object {
        fun create(dependencies: SubscriptionsModuleApi): SubscriptionsBlApi =
            SubscriptionsComponent.builder()
                .subscriptionsDependencies(dependencies)
                .build()
    }
}
