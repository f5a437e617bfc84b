/*
 * Works as a suspend Settings transform: it rebuilds the given Settings through its builder,
 * setting the match-center swipe-hint-shown flag to the constructor's isShown value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetMatchCenterSwipeMenuHintShownFlag(
    private val isShown: Boolean,
) : suspend (Settings) -> Settings {
    override suspend fun invoke(settings: Settings): Settings = settings.toBuilder().apply {
        setMatchCenterSwipeHintShown(isShown)
    }.build()
}
