/*
 * Works as a suspend Settings transform: it rebuilds the given Settings through its builder,
 * setting the player-match-stats-hint-dismissed flag to the constructor's dismissed value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetPlayerMatchStatsHintDismissed(
    private val dismissed: Boolean,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings = settings.toBuilder().apply {
        setPlayerMatchStatsHintDismissed(dismissed)
    }.build()
}
