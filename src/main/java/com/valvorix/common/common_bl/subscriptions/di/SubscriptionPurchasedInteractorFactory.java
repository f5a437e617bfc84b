/*
 * A static factory for SubscriptionPurchasedInteractor. It hands the PremiumSubscriptionsManager
 * to the module's provideSubscriptionsLocal and returns the result after Preconditions.checkNotNullFromProvides, cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionPurchasedInteractorFactory implements dagger.internal.Factory {
    public static SubscriptionPurchasedInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (SubscriptionPurchasedInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsLocal(premiumSubscriptionsManager));
    }
}
