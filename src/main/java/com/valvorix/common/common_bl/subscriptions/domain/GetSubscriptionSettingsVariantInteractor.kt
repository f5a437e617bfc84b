package com.valvorix.common.common_bl.subscriptions.domain

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionSettingsVariantType

/**
 * How the settings screen offers the subscription: a banner to users without premium, a menu entry to the others.
 */
interface GetSubscriptionSettingsVariantInteractor {
    fun execute(): SubscriptionSettingsVariantType
}
