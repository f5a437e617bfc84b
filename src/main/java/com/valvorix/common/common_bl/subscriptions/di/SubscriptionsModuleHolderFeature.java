/*
 * A static factory for GetSubscriptionPaywallProductsInteractor. It forwards the
 * PremiumSubscriptionsManager to the module's provideSubscriptionsCancel and returns the result
 * after Preconditions.checkNotNullFromProvides, cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsModuleHolderFeature implements dagger.internal.Factory {
    public static GetSubscriptionPaywallProductsInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (GetSubscriptionPaywallProductsInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsCancel(premiumSubscriptionsManager));
    }
}
