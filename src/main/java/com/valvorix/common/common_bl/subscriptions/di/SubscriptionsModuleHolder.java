/*
 * A static factory for GetSubscriptionProfileIdInteractor. It gives the
 * PremiumSubscriptionsManager to the module's provideSubscriptionsPager and returns the result
 * after Preconditions.checkNotNullFromProvides, cast to the interactor type.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsModuleHolder implements dagger.internal.Factory {
    public static GetSubscriptionProfileIdInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (GetSubscriptionProfileIdInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsPager(premiumSubscriptionsManager));
    }
}
