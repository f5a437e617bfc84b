/*
 * Declares a source for the app's language settings: the current language, a default language and
 * the list of supported languages.
 */
package com.valvorix.common.common_utils.language;

import com.valvorix.common.common_models.domain.settings.AppLanguageModel;

import java.util.List;

public interface LanguageSettingsProvider {
    AppLanguageModel getCurrentLanguage();

    AppLanguageModel getDefaultLanguage();

    List getSupportedLanguages();
}
