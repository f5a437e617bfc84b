/*
 * Produces a CoreSubscriptionsApi by passing a resolved CoreSubscriptionsModuleApi to
 * FeatureComponentsModule.provideSubscriptions. Resolution waits for get(), and every get()
 * resolves the dependency and calls the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsApi;
import com.valvorix.core.core_subscriptions.di.CoreSubscriptionsModuleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для CoreSubscriptionsApi, делегирует в
 * FeatureComponentsModule.provideSubscriptions.
 */
public final class SubscriptionsProvider implements Factory<CoreSubscriptionsApi> {

    private final FeatureComponentsModule module;
    /**
     * get() casts this provider's value to CoreSubscriptionsModuleApi, not to a Dependencies type
     * as in the neighbouring settings factories. The binding must yield that type, or get() throws
     * a ClassCastException.
     */
    private final dagger.internal.Provider subscriptionsDependencies;

    public SubscriptionsProvider(
        FeatureComponentsModule module,
        dagger.internal.Provider subscriptionsDependencies
    ) {
        this.module = module;
        this.subscriptionsDependencies = subscriptionsDependencies;
    }

    public static SubscriptionsProvider create(
        FeatureComponentsModule module,
        dagger.internal.Provider subscriptionsDependencies
    ) {
        return new SubscriptionsProvider(module, subscriptionsDependencies);
    }

    /**
     * Passes resolved dependencies to the module. The result goes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static CoreSubscriptionsApi provideSubscriptions(
        FeatureComponentsModule module,
        CoreSubscriptionsModuleApi subscriptionsDependencies
    ) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive
        // null from this method.
        return Preconditions.checkNotNullFromProvides(
            module.provideSubscriptions(subscriptionsDependencies)
        );
    }

    @Override
    public CoreSubscriptionsApi get() {
        return provideSubscriptions(
            module,
            (CoreSubscriptionsModuleApi) subscriptionsDependencies.get()
        );
    }
}
