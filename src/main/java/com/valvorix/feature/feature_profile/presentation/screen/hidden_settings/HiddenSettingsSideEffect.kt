/*
 * Four one-off events with no data: restart the app, or show a saved, error or applied message.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings

internal sealed interface HiddenSettingsSideEffect {
    data object RestartApp : HiddenSettingsSideEffect
    data object ShowSavedMessage : HiddenSettingsSideEffect
    data object ShowErrorMessage : HiddenSettingsSideEffect
    data object ShowAppliedMessage : HiddenSettingsSideEffect
}
