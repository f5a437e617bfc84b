/*
 * Contract exposing a single ContentSubscriptionManager accessor to code outside the graph.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;

public interface ContentSubscriptionsComponent {
    ContentSubscriptionManager getInteractor();
}
