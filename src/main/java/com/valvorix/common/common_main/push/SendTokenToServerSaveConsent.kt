/*
 * Suspending inline extension that passes the given consent flag unchanged to
 * userSettings.saveMarketingConsent.
 */
package com.valvorix.common.common_main.push

internal suspend inline fun PushSettingsManagerImpl.sendTokenToServerSaveConsent(consent: Boolean) =
    userSettings.saveMarketingConsent(consent)
