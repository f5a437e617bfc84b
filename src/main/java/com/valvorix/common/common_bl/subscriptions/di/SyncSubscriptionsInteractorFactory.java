/*
 * A static factory for SyncSubscriptionsInteractor. It passes the PremiumSubscriptionsManager and
 * then the ResultCatcher to the module's provideSubscriptionsSync, and returns that result after
 * Preconditions.checkNotNullFromProvides, cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.SyncSubscriptionsInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SyncSubscriptionsInteractorFactory implements dagger.internal.Factory {
    public static SyncSubscriptionsInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager, ResultCatcher resultCatcher) {
        return (SyncSubscriptionsInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsSync(premiumSubscriptionsManager, resultCatcher));
    }
}
