package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

import com.valvorix.common.common_models.domain.settings.CustomHeader
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HeaderUiModel
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import java.util.UUID
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Sets showSaveHeader only.
 */
internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsEffect>.withLoadingFlag(flag: Boolean) = reduce {
    state.copy(
        showSaveHeader = flag,
    )
}

/**
 * Sets customUrlEnabled only.
 */
internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsEffect>.withVisibleFlag(flag: Boolean) = reduce {
    state.copy(
        customUrlEnabled = flag,
    )
}


internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsEffect>.withSettingsItems(
    items: List<CustomHeader>,
) = reduce {
    // Each call makes new random ids, so reloading the same headers gives them different ids. The
    // key becomes name.
    val headerUIModels = items.map { header ->
        HeaderUiModel(
            id = UUID.randomUUID().toString(),
            name = header.key,
            value = header.value,
        )
    }
    state.copy(
        headerUIModels = headerUIModels,
    )
}

/**
 * Stores the address that applyNetInspectAddress compares against.
 */
internal suspend fun SimpleSyntax<HiddenSettingsState, HiddenSettingsEffect>.withStringValue(value: String) = reduce {
    state.copy(
        netInspectAddress = value,
    )
}
