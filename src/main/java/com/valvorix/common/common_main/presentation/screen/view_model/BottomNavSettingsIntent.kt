/*
 * Stores a loaded bottom-navigation settings model in the Orbit screen state and then passes the
 * same model on to the caller's callback.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainAction
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.remote_settings.BottomNavRemoteSettingsModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<MainScreenState, MainAction>.loadBottomNavRemoteSettings(
    model: BottomNavRemoteSettingsModel,
    onLoaded: (BottomNavRemoteSettingsModel) -> Unit
) {
    reduce { state.copy(bottomNavSettings = model) }
    // Runs after the reduce, so the state already holds the model when the callback runs.
    onLoaded(model)
}
