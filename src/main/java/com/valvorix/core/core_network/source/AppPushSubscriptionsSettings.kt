package com.valvorix.core.core_network.source

/**
 * App-level push subscription settings: the team tags to subscribe, whether to subscribe
 * automatically and which subscriptions to leave out.
 */
interface AppPushSubscriptionsSettings {
    fun getAppTypes(): List<String>

    fun isAutoSubscribe(): Boolean

    fun getExcludedSubscriptions(): List<String>
}
