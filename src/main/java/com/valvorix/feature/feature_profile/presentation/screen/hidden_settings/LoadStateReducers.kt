/*
 * Reducers that each replace one field of HiddenSettingsState through Orbit's reduce and leave
 * every other field as it was. The settings-items reducer turns custom headers into UI models
 * before storing them.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_models.domain.settings.CustomHeader
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUIModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import java.util.UUID
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.withShowSaveHeader(showSaveHeader: Boolean) = reduce {
    state.copy(
        showSaveHeader = showSaveHeader,
    )
}

internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.withCustomUrlEnabled(enabled: Boolean) = reduce {
    state.copy(
        customUrlEnabled = enabled,
    )
}


internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.withSettingsItems(
    items: List<CustomHeader>,
) = reduce {
    // Each header gets a fresh random UUID as its id, so loading the same list twice gives
    // different ids. Key and value pass through unchanged, and an empty list leaves headerUIModels
    // empty.
    val headerUIModels = items.map { header ->
        HeaderUIModel(
            id = UUID.randomUUID().toString(),
            key = header.key,
            value = header.value,
        )
    }
    state.copy(
        headerUIModels = headerUIModels,
    )
}

/**
 * applyNetInspectAddress calls this only after the interactor reports success.
 */
internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsSideEffect>.withNetInspectAddress(address: String) = reduce {
    state.copy(
        netInspectAddress = address,
    )
}
