package com.valvorix.common.common_main.push

/**
 * Persists the given token unchanged as the push token through userSettings.
 */
internal suspend inline fun PushSettingsManagerImpl.onNewTokenSetPushToken(token: String) =
    userSettings.setPushToken(token)
