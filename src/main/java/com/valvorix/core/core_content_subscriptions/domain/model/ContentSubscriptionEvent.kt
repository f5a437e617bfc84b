package com.valvorix.core.core_content_subscriptions.domain.model

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.content_subscriptions.SubscriptionDataModel

/**
 * One changed subscription; selfFilter names the screen that made the change.
 */
data class ContentSubscriptionEvent(
    val contentId: String,
    val contentType: ContentType,
    val selfFilter: String,
    val subscriptionDataModel: SubscriptionDataModel,
)
