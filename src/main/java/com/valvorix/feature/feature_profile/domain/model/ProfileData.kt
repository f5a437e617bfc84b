/*
 * Settings snapshot that SettingsRepository.loadData returns: the language, dark mode and three
 * push notification flags.
 */
package com.valvorix.feature.feature_profile.domain.model

import com.valvorix.common.common_models.domain.settings.LanguageValue

data class ProfileData(
    val pushNotificationsEnabled: Boolean,
    val language: LanguageValue,
    val darkModeEnabled: Boolean,
    val pushSocialNotificationsEnabled: Boolean,
    val pushNewsNotificationsEnabled: Boolean,
)
