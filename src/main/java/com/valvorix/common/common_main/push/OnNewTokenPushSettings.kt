/*
 * Suspending inline extension that clears the user session through userSettings, the same call as
 * languageChangedPushSettings.
 */
package com.valvorix.common.common_main.push

internal suspend inline fun PushSettingsManagerImpl.onNewTokenPushSettings() =
    userSettings.clearUserSession()
