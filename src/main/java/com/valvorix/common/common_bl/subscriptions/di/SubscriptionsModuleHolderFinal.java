/*
 * A static factory for GetSubscriptionViewConfigurationInteractor. It forwards the
 * PremiumSubscriptionsManager to the module's provideSubscriptionsStatus and returns the result
 * after Preconditions.checkNotNullFromProvides, cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsModuleHolderFinal implements dagger.internal.Factory {
    public static GetSubscriptionViewConfigurationInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (GetSubscriptionViewConfigurationInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsStatus(premiumSubscriptionsManager));
    }
}
