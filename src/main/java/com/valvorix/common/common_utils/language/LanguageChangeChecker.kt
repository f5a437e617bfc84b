package com.valvorix.common.common_utils.language

import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.isCyrillic

// A missing current language always counts as a change.
fun isLanguageChanged(
    currentLanguage: LanguageValue?,
    newLang: LanguageValue,
): Boolean {
    // Only the Cyrillic flag is compared, so switching between two Cyrillic languages returns
    // false.
    return currentLanguage?.isCyrillic() != newLang.isCyrillic()
}
