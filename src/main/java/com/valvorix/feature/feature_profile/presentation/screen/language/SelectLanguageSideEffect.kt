package com.valvorix.feature.feature_profile.presentation.screen.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale

sealed class SelectLanguageSideEffect {
    /** The language is saved: apply its locale and restart. */
    data class ApplyLanguage(val locale: Locale) : SelectLanguageSideEffect()

    /** A language was picked: ask before the restart. */
    data class ConfirmChange(val language: LanguageValue) : SelectLanguageSideEffect()
}
