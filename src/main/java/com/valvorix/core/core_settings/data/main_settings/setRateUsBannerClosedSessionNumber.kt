/*
 * Stores the session number at which the rate-us banner was closed in the nested user profile,
 * rebuilding that profile so its other fields stay.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setRateUsBannerClosedSessionNumber(
    currentSettings: Settings,
    number: Int
): Settings = currentSettings.toBuilder()
    .setUserProfile(
        currentSettings.userProfile.toBuilder()
            .setRateUsBannerClosedSessionNumber(number)
            .build()
    )
    .build()
