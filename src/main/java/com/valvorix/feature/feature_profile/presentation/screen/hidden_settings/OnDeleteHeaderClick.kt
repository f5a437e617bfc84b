package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUiModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

private suspend inline fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.onDeleteHeaderClick(
    header: HeaderUiModel,
) {
    // Drops every header sharing this id, duplicates included; an unknown id leaves the list as is
    // but still shows the save prompt.
    reduce { removeHeader(header = header, state = state) }
}

private inline fun removeHeader(
    header: HeaderUiModel,
    state: HiddenSettingsState,
): HiddenSettingsState {
    return state.copy(
        headerUIModels = state.headerUIModels.filter { it.id != header.id },
        showSaveHeader = true,
    )
}
