/*
 * Suspending repository that fetches subscriptions and sets one content item's status; each call
 * returns its result or the suspension marker as Object.
 */
package com.valvorix.core.core_content_subscriptions.domain.repository;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.OperationResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ContentSubscriptionsRepository {
   Object getSubscribedMatchesIds(Continuation<? super OperationResult<List<String>>> continuation);

   Object changeSubscriptionStatus(String contentId, ContentType contentType, boolean status, Continuation<? super OperationResult<Boolean>> continuation);
}
