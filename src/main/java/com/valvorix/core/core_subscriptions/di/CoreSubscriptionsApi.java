package com.valvorix.core.core_subscriptions.di;

import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

/**
 * Public surface of the core subscriptions component.
 */
public interface CoreSubscriptionsApi {
    PremiumSubscriptionsManager getPremiumSubscriptionsManager();
}
