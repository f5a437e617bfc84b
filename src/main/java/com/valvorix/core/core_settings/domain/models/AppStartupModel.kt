package com.valvorix.core.core_settings.domain.models

/**
 * The startup values kept in the stored settings; sessionNumber is the session now starting.
 */
data class AppStartupModel(
    val languagePopupShowed: Boolean,
    val appColorThemeChanged: Boolean,
    val userAfterAppSupportedSessionCounter: Boolean,
    val sessionNumber: Int,
)
