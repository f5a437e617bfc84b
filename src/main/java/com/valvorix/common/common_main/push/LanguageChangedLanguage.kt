/*
 * Suspending inline extension that returns the time zone read from mainSettings on
 * PushSettingsManagerImpl.
 */
package com.valvorix.common.common_main.push

internal suspend inline fun PushSettingsManagerImpl.languageChangedLanguage() =
    mainSettings.getTimeZone()
