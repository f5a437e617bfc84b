/*
 * Supplies the app's language settings. DE is the default, and DE, UK and RU are the supported
 * languages. The current language is the supported model that matches the device's default locale,
 * with DE as the fallback.
 */
package org.talnotix.bayern.language

import com.valvorix.common.common_models.domain.settings.AppLanguageModel
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_models.domain.settings.findLanguageOrDefault
import com.valvorix.common.common_utils.language.LanguageSettingsProvider
import java.util.Locale

internal class LanguagesProviderImpl : LanguageSettingsProvider {

    /**
     * One shared instance serves three roles: it is returned by getDefaultLanguage, it is the
     * first supported entry, and it is the fallback for getCurrentLanguage.
     */
    private val defaultLanguage = AppLanguageModel(
        value = LanguageValue.DE
    )

    override fun getDefaultLanguage(): AppLanguageModel {
        return defaultLanguage
    }

    override fun getCurrentLanguage(): AppLanguageModel {
        val currentLanguages = Locale.getDefault()
        val lang = currentLanguages.language.findLanguageOrDefault(
            null
        )

        // The result starts as the default and is replaced by the supported model whose value
        // equals lang. For example, if lang equals LanguageValue.RU, the RU model is returned, and
        // any value not in the list leaves DE. return@forEach only skips to the next element.
        var result = defaultLanguage
        getSupportedLanguages().forEach { model ->
            if (model.value == lang) {
                result = model
                return@forEach
            }
        }
        return result
    }

    override fun getSupportedLanguages(): List<AppLanguageModel> {
        return listOf(
            defaultLanguage,
            AppLanguageModel(value = LanguageValue.UK),
            AppLanguageModel(value = LanguageValue.RU)
        )
    }
}
