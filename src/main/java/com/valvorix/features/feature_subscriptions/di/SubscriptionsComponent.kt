/*
 * Abstract component for the subscription screen. create builds one from the app's
 * SubscriptionComponent, and inject fills a SubscriptionFragment's view-model factory.
 */
package com.valvorix.features.feature_subscriptions.di

import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment

/**
 * Base of the subscription screen's component built by [DaggerSubscriptionsComponent].
 */
abstract class SubscriptionsComponent {
    abstract fun inject(fragment: SubscriptionFragment)

    companion object {
        // Returns a new component on each call.
        fun create(dependencies: SubscriptionComponent): SubscriptionsComponent =
            DaggerSubscriptionsComponent.builder()
                .dependencies(dependencies)
                .build()
    }
}
