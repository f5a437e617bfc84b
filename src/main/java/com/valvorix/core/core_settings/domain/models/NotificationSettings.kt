/*
 * Groups the push toggles, the token and the server-sync flags that getPushSettings returns at
 * once.
 */
package com.valvorix.core.core_settings.domain.models

data class NotificationSettings(
    val matchEvents: Boolean,
    val news: Boolean,
    val social: Boolean,
    val pushToken: String,
    val pushSent: Boolean,
    val languageSent: Boolean,
)
