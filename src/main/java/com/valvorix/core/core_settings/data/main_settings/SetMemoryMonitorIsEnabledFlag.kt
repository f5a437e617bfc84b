/*
 * Works as a suspend Settings transform: it rebuilds the given Settings through its builder,
 * setting the memory-monitor-enabled flag to the constructor's enabled value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetMemoryMonitorIsEnabledFlag(
    private val enabled: Boolean,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings = settings.toBuilder().apply {
        setMemoryMonitorEnabled(enabled)
    }.build()
}
