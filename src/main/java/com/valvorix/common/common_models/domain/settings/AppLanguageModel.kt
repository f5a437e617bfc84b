/*
 * Wraps one LanguageValue; data-class equality compares two models by that value.
 */
package com.valvorix.common.common_models.domain.settings

data class AppLanguageModel(
    val value: LanguageValue,
)
