/*
 * Suspending inline extension that clears the user session through userSettings.
 */
package com.valvorix.common.common_main.push

internal suspend inline fun PushSettingsManagerImpl.languageChangedPushSettings() =
    userSettings.clearUserSession()
