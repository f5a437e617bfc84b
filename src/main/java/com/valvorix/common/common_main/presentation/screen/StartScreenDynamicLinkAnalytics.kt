/*
 * Hands a nullable event name and its Bundle of parameters straight to
 * MainActivity.handleDynamicLinkAnalytics.
 */
package com.valvorix.common.common_main.presentation.screen

import android.os.Bundle

class StartScreenDynamicLinkAnalytics(private val activity: MainActivity) {
    fun handleDynamicLinkAnalytics(eventName: String?, params: Bundle) {
        activity.handleDynamicLinkAnalytics(eventName, params)
    }
}
