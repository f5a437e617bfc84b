/*
 * Returns these settings rebuilt with custom headers replaced by the given JSON string as is.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal suspend fun Settings.withCustomHeaders(jsonString: String) = this
    .toBuilder()
    .setCustomHeaders(jsonString)
    .build()
