package com.valvorix.common.common_main.navigation.deep_link.parser

import com.valvorix.common.common_main.navigation.app_links.AppLink
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

internal class SubscriptionParser(
    private val appTypeHolder: AppTypeHolder
) {
    /**
     * Three shapes are accepted: subscription; subscription/<segment>; and
     * <any>/subscription/<segment>. The segment must equal this build's appType.hru.
     * Otherwise null is returned, so a link for another app type falls through to later parsers.
     */
    fun parseSubscription(deepLinkSegments: List<String>): AppLink? {
        return when {
            deepLinkSegments.size == 1 && deepLinkSegments.firstOrNull() == SUBSCRIPTION -> {
                AppLink.SubscriptionLink
            }

            deepLinkSegments.size == 2 &&
                deepLinkSegments.firstOrNull() == SUBSCRIPTION &&
                deepLinkSegments.lastOrNull() == appTypeHolder.appType.hru -> {
                AppLink.SubscriptionLink
            }

            deepLinkSegments.size == 3 &&
                deepLinkSegments.getOrNull(1) == SUBSCRIPTION &&
                deepLinkSegments.lastOrNull() == appTypeHolder.appType.hru -> {
                AppLink.SubscriptionLink
            }

            else -> null
        }
    }

    private companion object {
        private const val SUBSCRIPTION = "subscription"
    }

}
