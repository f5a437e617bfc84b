/*
 * A static factory that builds ApplySettingsForPremiumUserInteractor. It calls the module's
 * providesSubscriptionsUseCase with the event mediator, the add-premium interactor and the network
 * settings source, then passes the result through Preconditions.checkNotNullFromProvides before the cast.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;

public abstract class SubscriptionsFeatureModuleApi implements dagger.internal.Factory {
    /**
     * Arguments are forwarded unchanged and in the same order.
     */
    public static ApplySettingsForPremiumUserInteractor create(SubscriptionsApiModule module, EventMediator eventMediator, AddPremiumForCurrentUserInteractor addPremiumForCurrentUserInteractor, NetworkSettingsLocalSource networkSettingsLocalSource) {
        return (ApplySettingsForPremiumUserInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(module.providesSubscriptionsUseCase(eventMediator, addPremiumForCurrentUserInteractor, networkSettingsLocalSource));
    }
}
