/*
 * Rebuilds these settings with the nested language message's value set to the languageCode of the
 * given LanguageValue.
 */
package com.valvorix.core.core_settings.data.main_settings

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_settings.Settings

/**
 * Only language.value changes; any other fields of the language message are kept.
 */
internal suspend fun Settings.withLocaleCode(appLanguage: LanguageValue): Settings = this
    .toBuilder()
    .setLanguage(
        this
            .language
            .toBuilder()
            .setValue(appLanguage.languageCode)
            .build()
    )
    .build()
