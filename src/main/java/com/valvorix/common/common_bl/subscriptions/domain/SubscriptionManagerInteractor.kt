package com.valvorix.common.common_bl.subscriptions.domain

import android.app.Application

/**
 * Starts the subscriptions manager for the application.
 */
interface SubscriptionManagerInteractor {
    fun execute(application: Application)
}
