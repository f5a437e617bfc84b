/*
 * Overwrites the table hint counter with counter as given; no increment or range check happens
 * here.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal fun setTableHintCounter(currentSettings: Settings, counter: Int): Settings =
    currentSettings.toBuilder()
        .setTableHintCounter(counter)
        .build()
