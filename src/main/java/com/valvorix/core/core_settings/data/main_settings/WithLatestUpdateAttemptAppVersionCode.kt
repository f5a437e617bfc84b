/*
 * Rebuilds these settings with the user profile's latest update attempt app version code set to
 * code.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

/**
 * Other user profile fields are copied from this settings' current profile.
 */
internal suspend fun Settings.withLatestUpdateAttemptAppVersionCode(code: Int) = this
    .toBuilder()
    .setUserProfile(
        this.userProfile
            .toBuilder()
            .setLatestUpdateAttemptAppVersionCode(code)
            .build(),
    )
    .build()
