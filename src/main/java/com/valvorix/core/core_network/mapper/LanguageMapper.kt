/*
 * Translates a locale code string into the network Language or LanguageID enum by comparing it
 * with the languageCode of each LanguageValue entry. All three methods check the same nine codes
 * in the same order and fall back to English for any code that matches none of them.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.LanguageID

class LanguageMapper {
    /**
     * Matching is exact string equality, so a code that differs from languageCode in any
     * character, such as case or a region suffix, gets Language.EN.
     */
    fun toLanguage(localeCode: String): Language =
        when (localeCode) {
            LanguageValue.RU.languageCode -> Language.RU
            LanguageValue.BE.languageCode -> Language.BE
            LanguageValue.UK.languageCode -> Language.UK
            LanguageValue.EN.languageCode -> Language.EN
            LanguageValue.ES.languageCode -> Language.ES
            LanguageValue.DE.languageCode -> Language.DE
            LanguageValue.FR.languageCode -> Language.FR
            LanguageValue.IT.languageCode -> Language.IT
            LanguageValue.AR.languageCode -> Language.AR
            else -> Language.EN
        }

    /**
     * Uses the same table as toLanguage but yields LanguageID; adding a language means adding it
     * to all three methods.
     */
    fun toLanguageId(localeCode: String): LanguageID =
        when (localeCode) {
            LanguageValue.RU.languageCode -> LanguageID.RU
            LanguageValue.BE.languageCode -> LanguageID.BE
            LanguageValue.UK.languageCode -> LanguageID.UK
            LanguageValue.EN.languageCode -> LanguageID.EN
            LanguageValue.ES.languageCode -> LanguageID.ES
            LanguageValue.DE.languageCode -> LanguageID.DE
            LanguageValue.FR.languageCode -> LanguageID.FR
            LanguageValue.IT.languageCode -> LanguageID.IT
            LanguageValue.AR.languageCode -> LanguageID.AR
            else -> LanguageID.EN
        }

    /**
     * Only a null input gives null; any unknown non-null code still maps to EN, so callers cannot
     * tell an unknown code from English.
     */
    fun toLanguageOrNull(languageCode: String?): Language? =
        languageCode?.let {
            when (it) {
                LanguageValue.RU.languageCode -> Language.RU
                LanguageValue.BE.languageCode -> Language.BE
                LanguageValue.UK.languageCode -> Language.UK
                LanguageValue.EN.languageCode -> Language.EN
                LanguageValue.ES.languageCode -> Language.ES
                LanguageValue.DE.languageCode -> Language.DE
                LanguageValue.FR.languageCode -> Language.FR
                LanguageValue.IT.languageCode -> Language.IT
                LanguageValue.AR.languageCode -> Language.AR
                else -> Language.EN
            }
        }
}
