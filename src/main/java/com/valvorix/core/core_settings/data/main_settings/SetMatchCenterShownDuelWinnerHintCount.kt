/*
 * Works as a suspend Settings transform: it rebuilds the given Settings through its builder,
 * setting the match-center duel-winner hint count to the constructor's count.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetMatchCenterShownDuelWinnerHintCount(
    private val count: Int,
) : suspend (Settings) -> Settings {
    override suspend fun invoke(settings: Settings): Settings = settings.toBuilder().apply {
        setMatchCenterDuelWinnerHintCount(count)
    }.build()
}
