/*
 * Works as a suspend Settings transform: it rebuilds the given Settings through its builder,
 * setting the onboarding activation counter to the constructor's counter value.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.core.core_settings.Settings

internal class SetOnboardingActivationCounter(
    private val counter: Int,
) : suspend (Settings) -> Settings {

    override suspend fun invoke(settings: Settings): Settings = settings.toBuilder().apply {
        setOnboardingActivationCounter(counter)
    }.build()
}
