package com.valvorix.feature.feature_profile.presentation.screen.language.state

import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageModel

/**
 * The language picker's rows, in the order the mapper gives them.
 */
data class LanguageScreenState(
    val languages: List<AppLanguageModel> = emptyList(),
) {
    fun withLanguages(languages: List<AppLanguageModel>): LanguageScreenState = copy(languages = languages)
}
