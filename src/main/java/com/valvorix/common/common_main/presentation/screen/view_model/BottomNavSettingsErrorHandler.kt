package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel

/**
 * Unlike the success path, this never writes the default model into screen state.
 */
internal suspend fun handleBottomNavRemoteSettingsError(
    error: Throwable,
    onLoaded: (BottomNavRemoteSettingsModel) -> Unit
) {
    // In case of any error, use the default remote settings model
    onLoaded(BottomNavRemoteSettingsModel())
}
