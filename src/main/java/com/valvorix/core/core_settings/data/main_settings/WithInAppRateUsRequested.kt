/*
 * Rebuilds these settings with the nested user profile's rate-us-requested flag set to true,
 * copying every other profile field unchanged.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal suspend fun Settings.withInAppRateUsRequested() = this
    .toBuilder()
    .setUserProfile(
        this.userProfile
            .toBuilder()
            .setRateUsRequested(true)
            .build(),
    ).build()
