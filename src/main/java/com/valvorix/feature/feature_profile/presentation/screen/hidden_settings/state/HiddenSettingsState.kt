/*
 * Immutable snapshot of the hidden settings screen. It holds the text fields, the feature switches
 * and the header list. Every field has a default, so HiddenSettingsState() gives empty strings,
 * all switches off and no headers, and new states are made with copy.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state

internal data class HiddenSettingsState(
    val token: String = "",
    val customBaseUrl: String = "",
    val netInspectAddress: String = "",
    val customUrlEnabled: Boolean = false,
    val isAdEnabled: Boolean = false,
    val isNetworkMonitorEnabled: Boolean = false,
    val isMemoryMonitorEnabled: Boolean = false,
    val isLogServerEnabled: Boolean = false,
    val firebaseTestAppEnabled: Boolean = false,
    val firebaseTestAppSupported: Boolean = false,
    val fakePremiumEnabled: Boolean = false,
    val showSaveHeader: Boolean = false,
    val headerUIModels: List<HeaderUIModel> = emptyList(),
)
