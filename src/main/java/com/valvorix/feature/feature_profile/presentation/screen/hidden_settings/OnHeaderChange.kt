package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUiModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend inline fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.onHeaderChange(
    header: HeaderUiModel,
) {
    reduce { replaceHeader(header = header, state = state) }
}

private inline fun replaceHeader(header: HeaderUiModel, state: HiddenSettingsState): HiddenSettingsState {
    // Swaps each header with a matching id in place, keeping list order; an unknown id adds
    // nothing yet still marks changes unsaved.
    return state.copy(
        headerUIModels = state.headerUIModels.map { if (it.id == header.id) header else it },
        showSaveHeader = true,
    )
}
