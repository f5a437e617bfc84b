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
 * показываем ShowAppliedMessage -> через 2 секунды RestartApp.
 */
internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.applyNetInspectAddress(
    address: String,
    interactor: SetNetInspectAddressInteractor,
) {
    // Returns before calling the interactor when the address matches the state, so an unchanged
    // address posts no effects. The state takes the address only after it is stored.
    if (state.netInspectAddress == address) return // не изменился — выходим

    val result = interactor.execute(address)

    // Effects are posted only on success; a failed result shows nothing.
    result.onSuccessSuspend {
        withNetInspectAddress(address)
        // при успехе показываем ShowAppliedMessage, через 2 сек — RestartApp
        postSideEffect(HiddenSettingsSideEffect.ShowAppliedMessage)
        // Suspends this intent for two seconds between the two effects.
        delay(2_000)
        postSideEffect(HiddenSettingsSideEffect.RestartApp)
    }
}
