/*
 * Works as a suspend Settings transform: it rebuilds the given Settings through its builder,
 * setting the net-inspect address to the constructor's string as given.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetNetInspectAddress(
    private val address: String,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings = settings.toBuilder().apply {
        setNetInspectAddress(address)
    }.build()
}
