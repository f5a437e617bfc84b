/*
 * Suspending inline extension that returns the time zone read from mainSettings, the same call as
 * languageChangedLanguage.
 */
package com.valvorix.common.common_main.push

internal suspend inline fun PushSettingsManagerImpl.onNewTokenLanguage() =
    mainSettings.getTimeZone()
