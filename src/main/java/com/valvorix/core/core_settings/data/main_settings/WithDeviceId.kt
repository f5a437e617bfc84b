/*
 * Returns these settings rebuilt with only the device id replaced by the given string.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal suspend fun Settings.withDeviceId(
    deviceId: String
): Settings = this
    .toBuilder()
    .setDeviceId(deviceId)
    .build()
