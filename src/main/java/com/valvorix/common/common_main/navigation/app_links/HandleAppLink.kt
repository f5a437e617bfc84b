package com.valvorix.common.common_main.navigation.app_links

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.valvorix.common.common_ui.presentation.ui_model.app_links.OpenMainScreenTab

/**
 * The activity's typed form of [AppLinkHandler.handleIntent]: the app is taken as not yet live
 * unless said otherwise.
 */
fun AppLinkHandler.handleAppLink(
    intent: Intent?,
    isLiveNavigation: Boolean,
    isAppLive: Boolean = false,
    activity: Activity,
    onDynamicLinkAnalytics: (String?, Bundle) -> Unit,
    onOpenMainTab: (OpenMainScreenTab) -> Unit,
): Boolean = handleIntent(
    intent,
    isLiveNavigation,
    isAppLive,
    activity,
    { eventName, params -> onDynamicLinkAnalytics(eventName as String?, params as Bundle) },
    { tab -> onOpenMainTab(tab as OpenMainScreenTab) },
)
