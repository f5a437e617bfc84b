/*
 * A static factory for GetSubscriptionSettingsVariantInteractor. It forwards the
 * PremiumSubscriptionsManager to the module's provideSubscriptionsValidator and returns the result
 * after Preconditions.checkNotNullFromProvides, cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsModuleHolderEnd implements dagger.internal.Factory {
    public static GetSubscriptionSettingsVariantInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (GetSubscriptionSettingsVariantInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsValidator(premiumSubscriptionsManager));
    }
}
