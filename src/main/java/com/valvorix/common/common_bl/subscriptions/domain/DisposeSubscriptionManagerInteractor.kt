/*
 * A suspension-free call with no arguments or result, backed by PremiumSubscriptionsManager.
 */
package com.valvorix.common.common_bl.subscriptions.domain

interface DisposeSubscriptionManagerInteractor {
    fun execute()
}
