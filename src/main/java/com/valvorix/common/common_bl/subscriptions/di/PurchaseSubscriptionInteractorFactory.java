/*
 * A static factory for PurchaseSubscriptionInteractor. It gives the PremiumSubscriptionsManager to
 * the module's provideSubscriptionsPrice and returns the result after Preconditions.checkNotNullFromProvides, cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class PurchaseSubscriptionInteractorFactory implements dagger.internal.Factory {
    public static PurchaseSubscriptionInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (PurchaseSubscriptionInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsPrice(premiumSubscriptionsManager));
    }
}
