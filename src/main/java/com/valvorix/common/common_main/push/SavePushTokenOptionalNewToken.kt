package com.valvorix.common.common_main.push

/**
 * Stores fromFirebase as the push token, the same call as onNewTokenSetPushToken.
 */
internal suspend inline fun PushSettingsManagerImpl.savePushTokenOptionalNewToken(fromFirebase: String) =
    userSettings.setPushToken(fromFirebase)
