/*
 * Looks up a display name for a locale's language in string resources. Only white-label builds
 * tell languages apart: "ru" and "uk" share one name, "be" has its own, and every other code gets
 * the default name.
 */
package com.valvorix.common.common_main.domain.interactor

import android.content.Context
import com.valvorix.common.common_main.AppResources
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import java.util.Locale

internal class LanguageNameProvider(
    private val context: Context,
    private val appTypeHolder: AppTypeHolder,
) : LanguageNameResolver {

    override suspend fun getLocalizedLanguageName(locale: Locale): String {
        return if (appTypeHolder.isWhiteLabel()) {
            when (locale.language) {
                "ru", "uk" -> context.getString(AppResources.languageNameRu)
                "be" -> context.getString(AppResources.languageNameBe)
                else -> context.getString(AppResources.languageNameDefault)
            }
        } else {
            // Outside white-label builds the locale is never inspected, so every language gets the
            // same default name.
            context.getString(AppResources.languageNameDefault)
        }
    }
}
