/*
 * Builds the list-adapter delegate that shows one row per app language, with its code, a localized
 * name, a checkbox and dividers. The click listener is attached once when the row's view holder is
 * created, while the bind block refreshes every view from the bound AppLanguageModel each time the
 * row is reused.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.LanguageItemBinding
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.setVisibleOrGone
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageModel

object LanguageDelegates {
    /**
     * Only list items that are AppLanguageModel instances are handled here; languageChecked is the
     * caller's hook for switching language.
     */
    fun languages(languageChecked: (AppLanguageModel) -> Unit) =
        adapterDelegateViewBinding<AppLanguageModel, Any, LanguageItemBinding>(
            { layoutInflater, root -> LanguageItemBinding.inflate(layoutInflater, root, false) }
        ) {
            // The listener reads item at click time, so it always sees the model most recently
            // bound to this row.
            binding.itemContainer.setOnClickListener {
                // Clicking the language that is already selected does nothing, so the callback
                // fires only for a change.
                if (!item.isSelected) {
                    languageChecked(item)
                }
            }

            bind {
                binding.topDivider.setVisibleOrGone(item.visible)
                binding.bottomDivider.setVisibleOrGone(item.isLast)
                binding.checkedLanguage.text = item.value.countryCode
                // A when used as a value must cover every case, so a new LanguageValue needs its
                // own branch here before this compiles.
                binding.languageName.text = when (item.value) {
                    LanguageValue.BE -> getString(CommonStringIds.LANGUAGE_NAME_BE)
                    LanguageValue.RU -> getString(CommonStringIds.LANGUAGE_NAME_RU)
                    LanguageValue.UK -> getString(CommonStringIds.LANGUAGE_NAME_UK)
                    LanguageValue.EN -> getString(CommonStringIds.LANGUAGE_NAME_EN)
                    LanguageValue.DE -> getString(CommonStringIds.LANGUAGE_NAME_DE)
                    LanguageValue.ES -> getString(CommonStringIds.LANGUAGE_NAME_ES)
                    LanguageValue.FR -> getString(CommonStringIds.LANGUAGE_NAME_FR)
                    LanguageValue.IT -> getString(CommonStringIds.LANGUAGE_NAME_IT)
                    LanguageValue.AR -> getString(CommonStringIds.LANGUAGE_NAME_AR)
                }
                // The checkbox only mirrors the model; a click goes through itemContainer and
                // waits for a new list to change it.
                binding.checkBox.isChecked = item.isSelected
            }
        }
}
