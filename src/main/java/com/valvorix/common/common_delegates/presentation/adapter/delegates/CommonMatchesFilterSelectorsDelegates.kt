package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.MatchesFilterBinding
import com.valvorix.common.common_ui.presentation.dropdown.DropdownPopup
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel

/**
 * Common matches filter selectors delegates.
 *
 * Общие для модулей делегаты для фильтров блока матчей.
 * Включает MatchesFilterPanel.
 */
object CommonMatchesFilterSelectorsDelegates {

    /**
     * Create delegate.
     *
     * @param onFilterSelected вызывается с выбранным фильтром
     * @return adapter delegate
     */
    fun matchesFilterPanel(
        onFilterSelected: (MatchesFilterItem) -> Unit
    ) = adapterDelegateViewBinding<MatchesFilterSelectorUIModel, Any, MatchesFilterBinding>(
        viewBinding = { layoutInflater, root ->
            MatchesFilterBinding.inflate(layoutInflater, root, false)
        }
    ) {
        bind {
            binding.tvTitle.text = item.title
            // The listener is reassigned on every bind, so it always reads the currently bound
            // item.
            binding.tvTitle.setOnClickListener { view ->
                // Показывает DropdownPopup с доступными опциями фильтра.
                val options = item.availableFilters.map { it.title }
                // options is mapped from availableFilters in the same order, so the returned idx
                // indexes availableFilters directly.
                DropdownPopup().showDropdownAtOffset(
                    view,
                    120,
                    options,
                    { idx ->
                        onFilterSelected.invoke(item.availableFilters[idx])
                    },
                    item.withFilter
                )
            }
        }
    }
}
