package com.valvorix.core.core_subscriptions.mapper

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProductDiscountPhase
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPaywallProductModel
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct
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
         * Expects six fractional-second digits and an ISO offset. Timestamps in any other shape
         * fail to parse.
         */
        private const val ITEM_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX"
    }

    fun mapActiveSubscriptions(
        subscriptions: List<AdaptyProfile.Subscription>
    ): List<SubscriptionPeriodType> {
        // Inactive subscriptions are skipped, and active ones whose id names no known period yield
        // null in the list.
        return subscriptions.mapNotNull {
            if (it.isActive) {
                mapPeriodType(it.vendorProductId)
            } else {
                null
            }
        }
    }

    fun mapAccessLevels(
        accessLevels: List<AdaptyProfile.AccessLevel>
    ): List<SubscriptionProductModel> {
        return accessLevels.mapNotNull {
            if (it.isActive) {
                // A trial is recognised only by this exact offer-type string.
                val isTrial = it.activeIntroductoryOfferType == "free_trial"
                // A failed parse falls back to 0, so availableForTimeMs becomes the whole time
                // since the epoch.
                val activatedAt =
                    dateFormat.parseToTimeMs(it.activatedAt, ITEM_PATTERN) ?: 0L
                SubscriptionProductModel(
                    id = it.vendorProductId,
                    isTrial = isTrial,
                    availableForTimeMs = System.currentTimeMillis() - activatedAt,
                    activatedAtTimeMs = activatedAt,
                    isMarkedForCancel = !it.willRenew,
                    periodType = mapPeriodType(it.vendorProductId)
                )
            } else {
                null
            }
        }

    }

    fun mapProducts(
        products: List<AdaptyPaywallProduct>
    ): List<SubscriptionPaywallProductModel> {
        return products.mapNotNull {
            // Only the first free-trial phase counts; its price is not used.
            val trialProduct =
                it.subscriptionDetails?.introductoryOfferPhases?.find { promo ->
                    promo.paymentMode == AdaptyProductDiscountPhase.PaymentMode.FREE_TRIAL
                }
            val hasTrial = trialProduct != null
            // The introductory price comes from the first pay-upfront phase and is null when there
            // is none.
            val introductoryProduct =
                it.subscriptionDetails?.introductoryOfferPhases?.find { promo ->
                    promo.paymentMode == AdaptyProductDiscountPhase.PaymentMode.PAY_UPFRONT
                }
            val price = mapPrice(it.price)
            // Products without a price are dropped, not returned with a null price.
            price?.let { productPrice ->
                SubscriptionPaywallProductModel(
                    id = it.vendorProductId,
                    hasTrial = hasTrial,
                    periodType = mapPeriodType(it.vendorProductId),
                    price = productPrice,
                    introductoryPrice = mapPrice(introductoryProduct?.price),
                    productDetails = SubscriptionProduct(it)
                )
            }
        }
    }

    fun mapPurchaseResult(
        result: AdaptyPurchaseResult
    ): SubscriptionPurchaseResultData {
        // Only a successful purchase carries a profile id.
        return when(result) {
            is AdaptyPurchaseResult.Success -> SubscriptionPurchaseResultData(
                profileId = result.profile.profileId,
                status = SubscriptionPurchaseStatus.SUCCESS
            )

            is AdaptyPurchaseResult.Pending -> SubscriptionPurchaseResultData(
                status = SubscriptionPurchaseStatus.PENDING
            )

            is AdaptyPurchaseResult.UserCanceled -> SubscriptionPurchaseResultData(
                status = SubscriptionPurchaseStatus.USER_CANCELED
            )
        }
    }

    private fun mapPeriodType(
        id: String
    ): SubscriptionPeriodType? {
        // Checks run in order, so an id containing both "month" and "year" maps to MONTH. Ids
        // matching none give a null period.
        return when {
            id.contains("month") -> SubscriptionPeriodType.MONTH
            id.contains("year") -> SubscriptionPeriodType.YEAR
            id.contains("quarter") -> SubscriptionPeriodType.QUARTER
            else -> null
        }
    }

    private fun mapPrice(
        price: AdaptyPaywallProduct.Price?
    ): SubscriptionProductPriceModel? {
        return price?.let {
            SubscriptionProductPriceModel(
                amount = it.amount,
                fullPrice = it.localizedString,
                currencySymbol = it.currencySymbol,
                currencyCode = it.currencyCode
            )
        }
    }
}
