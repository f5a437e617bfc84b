/*
 * Suspending inline extension that saves marketing consent as false through userSettings, whatever
 * throwable is passed.
 */
package com.valvorix.common.common_main.push

internal suspend inline fun PushSettingsManagerImpl.sendTokenToServerOnError(e: Throwable) =
    userSettings.saveMarketingConsent(false)
