/*
 * Suspending inline extension that logs the user out through userSettings.
 */
package com.valvorix.common.common_main.push

internal suspend inline fun PushSettingsManagerImpl.onNewTokenOldToken() =
    userSettings.logout()
