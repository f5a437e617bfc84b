/*
 * Stores the do-not-show choice only when `doNotShow` is true; false changes nothing.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

internal suspend fun ProfileSettingsViewModel.setShowSocialNotificationsDescription(doNotShow: Boolean) {
    if(doNotShow) settingsLocalSource.setDoNotShowSocialNotificationsDescription()
}
