package com.valvorix.common.common_ui.presentation.ui_model.language

import com.valvorix.common.common_models.domain.settings.LanguageValue

/**
 * A language row of a language picker: the language, whether it is the chosen one, whether it is
 * the last row, and whether the row is shown.
 */
data class AppLanguageModel(
    val value: LanguageValue,
    val isSelected: Boolean,
    val isLast: Boolean,
    val visible: Boolean,
)

/** The name under which the language settings screen builds AppLanguageModel. */
typealias UiAppLanguageModel = AppLanguageModel
