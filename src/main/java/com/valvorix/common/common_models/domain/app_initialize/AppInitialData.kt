/*
 * Bundles the values an app needs at start-up: base URLs, user and device identity, tokens,
 * locale, feature flags and ad settings. Interstitial screen numbers and custom headers arrive as
 * raw strings, so their parsing is left to whoever reads them.
 */
package com.valvorix.common.common_models.domain.app_initialize

import java.util.Locale

data class AppInitialData(
    val productionBaseUrl: String,
    val userId: String,
    val authToken: String,
    val antiDDOSHeader: String,
    val baseApiUrl: String,
    val deviceId: String,
    val pushToken: String,
    val appLocale: Locale,
    val localeCode: String,
    val isNetworkMonitorEnabled: Boolean,
    val isFirebaseTestAppEnabled: Boolean,
    val isLogServerIsEnabled: Boolean,
    val isAdDisabled: Boolean,
    val hasActiveSubscription: Boolean,
    val adNativeNewsFeedFrequency: Int,
    val adNativePostsFeedFrequency: Int,
    val adInterstitialScreenNumbersRaw: String,
    val isFakePremiumEnabled: Boolean,
    val customHeadersJsonString: String,
    val netInspectAddress: String,
)
