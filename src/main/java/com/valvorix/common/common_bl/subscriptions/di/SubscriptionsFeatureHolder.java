/*
 * A static factory for CheckShouldShowTopBarSubscriptionButtonInteractor. It hands the PremiumSubscriptionsManager to the module's
 * provideSubscriptionsRepository and returns the result after Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsFeatureHolder implements dagger.internal.Factory {
    public static CheckShouldShowTopBarSubscriptionButtonInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (CheckShouldShowTopBarSubscriptionButtonInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsRepository(premiumSubscriptionsManager));
    }
}
