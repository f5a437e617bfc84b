/*
 * Suspending repository that fetches subscriptions and sets one content item's status; each call
 * returns its result or the suspension marker as Object.
 */
package com.valvorix.core.core_content_subscriptions.domain.repository;

import com.valvorix.common.common_models.domain.ContentType;

import kotlin.coroutines.Continuation;

public interface ContentSubscriptionsRepository {
   Object fetchSubscriptions(Continuation continuation);

   Object updateSubscriptionStatus(String contentId, ContentType contentType, boolean status, Continuation continuation);
}
