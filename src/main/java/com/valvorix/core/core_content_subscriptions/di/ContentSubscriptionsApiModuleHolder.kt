/*
 * Entry point for the content subscriptions component: create passes the given dependencies to the
 * generated Dagger builder and returns the component it builds.
 */
package com.valvorix.core.core_content_subscriptions.di

/**
 * Base of the component built by [DaggerContentSubscriptionsComponent].
 */
abstract class ContentSubscriptionsApiModuleHolder : ContentSubscriptionsComponent {
    companion object {
        fun create(dependencies: ContentSubscriptionsDependencies): ContentSubscriptionsComponent =
            DaggerContentSubscriptionsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
