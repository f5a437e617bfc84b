/*
 * Builds the FeedbackModel for the subscription cancellation survey, using a fixed list of reason
 * options whose titles come from ResourceManager. Both toFeedbackModel overloads build the option
 * list anew on each call. The overload that takes a product returns null for a null product;
 * otherwise it copies the start date and maps the period type.
 */
package com.valvorix.common.common_main.presentation.feedback_subscription.mapper

import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackModel
import com.valvorix.common.common_main.presentation.feedback_subscription.model.FeedbackOption
import com.valvorix.common.common_main.presentation.feedback_subscription.model.SubscriptionFeedbackPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProductModel
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class SubscriptionFeedbackMapper(
    private val resourceManager: ResourceManager
) {
    /**
     * The first four options pair a fixed value key with a title resolved on each call. The last
     * option passes no value and is marked isOther.
     */
    private fun buildReasons(): List<FeedbackOption> = listOf(
        FeedbackOption(
            value = "low_premium_usage",
            title = resourceManager.getString(CommonStringIds.low_premium_usage)
        ),
        FeedbackOption(
            value = "missing_important_features",
            title = resourceManager.getString(CommonStringIds.missing_important_features)
        ),
        FeedbackOption(
            value = "subscription_did_not_meet_expectations",
            title = resourceManager.getString(CommonStringIds.subscription_did_not_meet_expectations)
        ),
        FeedbackOption(
            value = "price_too_high",
            title = resourceManager.getString(CommonStringIds.price_too_high)
        ),
        FeedbackOption(
            title = resourceManager.getString(CommonStringIds.other),
            isOther = true
        )
    )
    private fun SubscriptionPeriodType?.toPeriodType(): SubscriptionFeedbackPeriodType? =
        when (this) {
            SubscriptionPeriodType.MONTH -> SubscriptionFeedbackPeriodType.MONTH
            SubscriptionPeriodType.QUARTER -> SubscriptionFeedbackPeriodType.QUARTER
            SubscriptionPeriodType.YEAR -> SubscriptionFeedbackPeriodType.YEAR
            else -> null
        }

    /**
     * For a cancelled subscription whose product is not known: start and period stay null.
     */
    fun toFeedbackModel(): FeedbackModel =
        FeedbackModel(options = buildReasons(), startDateMs = null, subscriptionPeriodType = null)

    fun toFeedbackModel(
        product: SubscriptionProductModel?
    ): FeedbackModel? {
        // A null product yields no model at all; callers who need just the options use the
        // no-argument overload.
        return if (product == null) null
        else FeedbackModel(
            options = buildReasons(),
            startDateMs = product.subscriptionStartDataMs,
            subscriptionPeriodType = product.subscriptionPeriodType.toPeriodType()
        )
    }
}
