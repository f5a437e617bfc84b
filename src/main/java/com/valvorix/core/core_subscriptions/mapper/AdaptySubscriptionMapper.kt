/*
 * Turns Adapty SDK models into the app's subscription domain models. It handles active profile
 * subscriptions, active access levels, paywall products with their prices and purchase outcomes.
 * The three product mappers share mapPeriodType, which finds the billing period from substrings in
 * the vendor product id. Apart from the injected DateFormatter, which is used only to parse
 * access-level activation times, the class keeps no state.
 */
package com.valvorix.core.core_subscriptions.mapper

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProductDiscountPhase
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.VerticalProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductPriceModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseResultData
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPurchaseStatus
import com.valvorix.common.common_utils.date.DateFormatter

internal class AdaptySubscriptionMapper(
    private val dateFormat: DateFormatter
) {
    companion object {
        /**
         * The pattern expects six fractional-second digits plus an ISO zone offset. It is only
         * used to parse AccessLevel.activatedAt.
         */
        private const val ITEM_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX"
    }

    /**
     * Because of mapNotNull, an entry is dropped if it is inactive or if its id has no known
     * period. For example, ["pro_month" active, "pro_year" inactive, "pro_week" active] gives
     * [MONTH].
     */
    fun mapActiveSubscriptions(
        subscriptions: List<AdaptyProfile.Subscription>
    ): List<SubscriptionPeriodType> {
        return subscriptions.mapNotNull {
            if (it.isActive) {
                mapPeriodType(it.vendorProductId)
            } else {
                null
            }
        }
    }

    /**
     * Only active access levels are mapped. A level counts as a trial only when its introductory
     * offer type is exactly "free_trial".
     */
    fun mapAccessLevels(
        accessLevels: List<AdaptyProfile.AccessLevel>
    ): List<SubscriptionProductModel> {
        return accessLevels.mapNotNull {
            if (it.isActive) {
                val isTrial = it.activeIntroductoryOfferType == "free_trial"
                // A failed parse falls back to 0, so activeSubscriptionPeriodMs becomes the whole time
                // since the epoch.
                val activatedAt =
                    dateFormat.parseToTimeMs(it.activatedAt, ITEM_PATTERN) ?: 0L
                SubscriptionProductModel(
                    vendorProductId = it.vendorProductId,
                    isTrial = isTrial,
                    activeSubscriptionPeriodMs = System.currentTimeMillis() - activatedAt,
                    subscriptionStartDataMs = activatedAt,
                    isCanceled = !it.willRenew,
                    subscriptionPeriodType = mapPeriodType(it.vendorProductId)
                )
            } else {
                null
            }
        }

    }

    /**
     * A product is skipped when mapPrice returns null for its price. The trial flag comes from the
     * first FREE_TRIAL introductory phase. The introductory price comes from the first PAY_UPFRONT
     * phase and stays null when there is no such phase.
     */
    fun mapProducts(
        products: List<AdaptyPaywallProduct>
    ): List<SubscriptionPaywallProductModel> {
        return products.mapNotNull {
            // A product with no subscriptionDetails has no phases, so find is never run and
            // hasTrial ends up false.
            val trialProduct =
                it.subscriptionDetails?.introductoryOfferPhases?.find { promo ->
                    promo.paymentMode == AdaptyProductDiscountPhase.PaymentMode.FREE_TRIAL
                }
            val hasTrial = trialProduct != null
            val introductoryProduct =
                it.subscriptionDetails?.introductoryOfferPhases?.find { promo ->
                    promo.paymentMode == AdaptyProductDiscountPhase.PaymentMode.PAY_UPFRONT
                }
            val price = mapPrice(it.price)
            price?.let { productPrice ->
                SubscriptionPaywallProductModel(
                    vendorProductId = it.vendorProductId,
                    isTrial = hasTrial,
                    subscriptionPeriodType = mapPeriodType(it.vendorProductId),
                    price = productPrice,
                    introductoryOfferPrice = mapPrice(introductoryProduct?.price),
                    paywallProduct = VerticalProductModel(it.vendorProductId)
                )
            }
        }
    }

    fun mapPurchaseResult(
        result: AdaptyPurchaseResult
    ): SubscriptionPurchaseResultData {
        // Only Success carries a profile id. For Pending and UserCanceled, profileId is left at
        // the constructor's default.
        return when(result) {
            is AdaptyPurchaseResult.Success -> SubscriptionPurchaseResultData(
                profileId = result.profile.profileId,
                purchaseStatus = SubscriptionPurchaseStatus.SUCCESS
            )

            is AdaptyPurchaseResult.Pending -> SubscriptionPurchaseResultData(
                purchaseStatus = SubscriptionPurchaseStatus.PENDING
            )

            is AdaptyPurchaseResult.UserCanceled -> SubscriptionPurchaseResultData(
                purchaseStatus = SubscriptionPurchaseStatus.USER_CANCELED
            )
        }
    }

    /**
     * The checks are case-sensitive and run in order, and the first match wins. "pro_month" gives
     * MONTH, "premium_yearly" gives YEAR, an id with both "month" and "year" gives MONTH, and
     * "Monthly" gives null.
     */
    private fun mapPeriodType(
        id: String
    ): SubscriptionPeriodType? {
        return when {
            id.contains("month") -> SubscriptionPeriodType.MONTH
            id.contains("year") -> SubscriptionPeriodType.YEAR
            id.contains("quarter") -> SubscriptionPeriodType.QUARTER
            else -> null
        }
    }

    /**
     * Copies the fields one by one. A null price maps to null, which lets callers pass optional
     * introductory prices straight in.
     */
    private fun mapPrice(
        price: AdaptyPaywallProduct.Price?
    ): SubscriptionProductPriceModel? {
        return price?.let {
            SubscriptionProductPriceModel(
                amount = it.amount,
                localisedString = it.localizedString,
                currencySymbol = it.currencySymbol,
                currencyCode = it.currencyCode
            )
        }
    }
}
