/*
 * Applies an edited header: the Orbit intent passes the current state to replaceHeader, a pure
 * function that swaps in the new model by id and flags the save option.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend inline fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.onHeaderChange(
    header: HeaderUIModel,
) {
    reduce { replaceHeader(header = header, state = state) }
}

internal fun replaceHeader(header: HeaderUIModel, state: HiddenSettingsState): HiddenSettingsState {
    return state.copy(
        headerUIModels = state.headerUIModels.map { if (it.id == header.id) header else it },
        showSaveHeader = true,
    )
}
