/*
 * Replaces the special-offer shown date with dateMs on a rebuilt settings object, while other
 * fields carry over.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setSpecialOfferShownDateMs(currentSettings: Settings, dateMs: Long): Settings =
    currentSettings.toBuilder()
        .setSpecialOfferShownDateMs(dateMs)
        .build()
