package com.valvorix.common.common_bl.subscriptions.di

/**
 * The name the generated application factories use for [SubscriptionsApi]; the subscriptions
 * component is both.
 */
interface SubscriptionsBlApi : SubscriptionsApi
