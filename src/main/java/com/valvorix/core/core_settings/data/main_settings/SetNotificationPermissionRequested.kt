/*
 * Works as a suspend Settings transform that takes no arguments: it rebuilds the given Settings
 * through its builder, always setting notification-permission-requested to true.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetNotificationPermissionRequested : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings = settings.toBuilder().apply {
        setNotificationPermissionRequested(true)
    }.build()
}
