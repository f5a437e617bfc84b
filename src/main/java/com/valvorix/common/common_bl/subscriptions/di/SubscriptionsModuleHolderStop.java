/*
 * A static factory for GetUserActiveSubscriptionPeriodsInteractor. It hands the PremiumSubscriptionsManager to the module's
 * provideSubscriptionsCount and returns the result after Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsModuleHolderStop implements dagger.internal.Factory {
    public static GetUserActiveSubscriptionPeriodsInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (GetUserActiveSubscriptionPeriodsInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsCount(premiumSubscriptionsManager));
    }
}
