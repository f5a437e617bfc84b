/*
 * A static factory for CheckHasUserActivePremiumInteractor. It forwards the
 * PremiumSubscriptionsManager to the module's provideSubscriptionsRestore and returns the result
 * after Preconditions.checkNotNullFromProvides, cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class CheckHasUserActivePremiumInteractorFactory implements dagger.internal.Factory {
    public static CheckHasUserActivePremiumInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (CheckHasUserActivePremiumInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsRestore(premiumSubscriptionsManager));
    }
}
