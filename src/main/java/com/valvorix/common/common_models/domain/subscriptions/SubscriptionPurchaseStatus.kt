/*
 * Outcome of a purchase: success, pending or cancelled by the user.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionPurchaseStatus {
    SUCCESS, PENDING, USER_CANCELED;
}
