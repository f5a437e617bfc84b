/*
 * A static factory for GetSubscriptionPaywallInteractor that forwards three services to the
 * module's provideSubscriptionsSettings.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.settings.domain.SettingsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsModuleHolderApi implements dagger.internal.Factory {
    /**
     * The manager, SettingsInteractor and MainSettingsDataSource are passed in this exact order.
     * The module result goes through Preconditions.checkNotNullFromProvides and is then cast to the paywall interactor
     * type.
     */
    public static GetSubscriptionPaywallInteractor create(SubscriptionsApiModule module, PremiumSubscriptionsManager premiumSubscriptionsManager, SettingsInteractor settingsInteractor, MainSettingsDataSource mainSettingsDataSource) {
        return (GetSubscriptionPaywallInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionsSettings(premiumSubscriptionsManager, settingsInteractor, mainSettingsDataSource));
    }
}
