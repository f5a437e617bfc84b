package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_bl.settings.domain.SetNetInspectAddressInteractor
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Обработка применения адреса NetInspect.
 *
 * При изменении адреса — вызываем interactor.invoke(),
 * показываем ApplyStarted -> через 2 секунды ApplyFinished.
 */
internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsEffect>.applyNetInspectAddress(
    address: String,
    interactor: SetNetInspectAddressInteractor,
) {
    // Returns before calling the interactor when the address matches the state, so an unchanged
    // address posts no effects. The state is not updated here.
    if (state.netInspectAddress == address) return // не изменился — выходим

    val result = interactor.invoke(address)

    // Effects are posted only on success; a failed result shows nothing.
    result.onSuccessSuspend {
        // при успехе показываем ApplyStarted, через 2 сек — ApplyFinished
        postSideEffect(HiddenSettingsEffect.ApplyStarted)
        // Suspends this intent for two seconds between the two effects.
        delay(2_000)
        postSideEffect(HiddenSettingsEffect.ApplyFinished)
    }
}
