/*
 * A static factory for RestorePurchasesInteractor. It forwards the manager to the module's
 * provideSubscriptionsFlow and returns the result after Preconditions.checkNotNullFromProvides, cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class RestorePurchasesInteractorFactory implements dagger.internal.Factory {
    public static RestorePurchasesInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (RestorePurchasesInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsFlow(premiumSubscriptionsManager));
    }
}
