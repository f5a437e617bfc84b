/*
 * Deletes a header from the hidden settings state: the Orbit intent passes the current state to
 * removeHeader, a pure function that drops the matching header and flags the save option.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend inline fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.onDeleteHeaderClick(
    header: HeaderUIModel,
) {
    reduce { removeHeader(header = header, state = state) }
}

internal fun removeHeader(
    header: HeaderUIModel,
    state: HiddenSettingsState,
): HiddenSettingsState {
    return state.copy(
        headerUIModels = state.headerUIModels.filter { it.id != header.id },
        showSaveHeader = true,
    )
}
