/*
 * A static factory for DisposeSubscriptionManagerInteractor. It hands the
 * PremiumSubscriptionsManager to the module's provideSubscriptionsMapper and returns the result
 * after Preconditions.checkNotNullFromProvides, cast to the interactor type.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsHolder implements dagger.internal.Factory {
    public static DisposeSubscriptionManagerInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (DisposeSubscriptionManagerInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsMapper(premiumSubscriptionsManager));
    }
}
