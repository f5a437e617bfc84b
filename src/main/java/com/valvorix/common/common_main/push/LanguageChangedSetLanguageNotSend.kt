/*
 * Suspending inline extension that saves premium status as false through userSettings.
 */
package com.valvorix.common.common_main.push

internal suspend inline fun PushSettingsManagerImpl.languageChangedSetLanguageNotSend() =
    userSettings.savePremiumStatus(false)
