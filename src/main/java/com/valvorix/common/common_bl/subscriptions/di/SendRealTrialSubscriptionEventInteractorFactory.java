/*
 * A static factory for SendRealTrialSubscriptionEventInteractor, the interactor with the most
 * dependencies in this feature. It forwards five services to the module's
 * provideSubscriptionsPurchase and returns the result after Preconditions.checkNotNullFromProvides.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SendRealTrialSubscriptionEventInteractorFactory implements dagger.internal.Factory {
    /**
     * The argument order is main settings, remote config, ResultCatcher, AnalyticsTracker, then
     * the manager. It must match the order that ComponentImpl.getSubscriptionsPurchase uses when
     * calling this method, and it is forwarded unchanged to the module.
     */
    public static SendRealTrialSubscriptionEventInteractor create(SubscriptionsApiModule module, MainSettingsDataSource mainSettingsDataSource, RemoteConfigSource remoteConfigSource, ResultCatcher resultCatcher, AnalyticsTracker analyticsTracker, PremiumSubscriptionsManager premiumSubscriptionsManager) {
        return (SendRealTrialSubscriptionEventInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsPurchase(mainSettingsDataSource, remoteConfigSource, resultCatcher, analyticsTracker, premiumSubscriptionsManager));
    }
}
