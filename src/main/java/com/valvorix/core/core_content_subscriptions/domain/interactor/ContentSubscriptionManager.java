/*
 * Defines how content subscriptions are managed: a getter for the subscriptions stream, a
 * suspending load, a suspending status change and a synchronous publish of one result. The
 * suspending methods take a Continuation and return Object, as Kotlin suspending functions do, so
 * the value is either the result or the suspension marker. DefaultImpls holds static helpers that
 * fill in omitted arguments and then call the same method on the given instance.
 */
package com.valvorix.core.core_content_subscriptions.domain.interactor;

import com.valvorix.common.common_models.domain.ContentType;
import com.valvorix.common.common_models.domain.OperationResult;

import com.valvorix.common.common_models.domain.content_subscriptions.SubscriptionDataModel;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ContentSubscriptionManager {
   Flow<Set<String>> observeSubscribedMatchesIds();

   Object getSubscribedMatchesIds(Continuation<? super Set<String>> continuation);

   Object changeSubscriptionStatus(String contentId, ContentType contentType, boolean changeToSubscribed, String subscriptionsScreenSource, Continuation<? super OperationResult<Boolean>> continuation);

   void publishSubscriptionResult(String contentId, ContentType contentType, String subscriptionsScreenSource, SubscriptionDataModel subscriptionDataModel);

   public static final class DefaultImpls {
      /**
       * Bit 8 of mask marks subscriptionsScreenSource as omitted, and it is then replaced with an
       * empty string. The other arguments always pass through unchanged. A non-null obj is
       * rejected because super calls with defaults are not supported.
       */
      public static Object changeSubscriptionStatus$default(ContentSubscriptionManager contentSubscriptionManager, String contentId, ContentType contentType, boolean changeToSubscribed, String subscriptionsScreenSource, Continuation continuation, int mask, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changeSubscriptionStatus");
         } else {
            if ((mask & 8) != 0) {
               subscriptionsScreenSource = "";
            }
            return contentSubscriptionManager.changeSubscriptionStatus(contentId, contentType, changeToSubscribed, subscriptionsScreenSource, continuation);
         }
      }

      /**
       * Bit 1 defaults contentId and bit 4 defaults subscriptionsScreenSource, both to an empty
       * string. contentType and the model are always passed as given. For example, mask 5 replaces
       * both strings, while mask 4 replaces only the source.
       */
      public static void publishSubscriptionResult$default(ContentSubscriptionManager contentSubscriptionManager, String contentId, ContentType contentType, String subscriptionsScreenSource, SubscriptionDataModel subscriptionDataModel, int mask, Object obj) {
         if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: publishSubscriptionResult");
         } else {
            if ((mask & 1) != 0) {
               contentId = "";
            }

            if ((mask & 4) != 0) {
               subscriptionsScreenSource = "";
            }

            contentSubscriptionManager.publishSubscriptionResult(contentId, contentType, subscriptionsScreenSource, subscriptionDataModel);
         }
      }
   }
}
