/*
 * Returns these settings rebuilt with only the fake premium flag set to the given value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal suspend fun Settings.withFakePremiumEnabled(enabled: Boolean) = this
    .toBuilder()
    .setFakePremiumEnabled(enabled)
    .build()
